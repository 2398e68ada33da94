/*
 * Read-only Serializable holder of a doctor's name, audit flags and counts, each defaulting to
 * null.
 */
package com.dratezo.common.beans.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson maps the JSON key name onto doctorName.
 */
data class DoctorInfoBean(
        @SerializedName("name")
        val doctorName: String ? = null,
        val famousDoctor: Boolean ? = null,
        val auditStatus: Int ? = null,
        val auditTask: Boolean ? = null,
        val noticeCount: Int ? = null,
        val auditTaskCount: Int ? = null
):Serializable
