package com.dratezo.common.beans.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 基本医生ID/姓名 Bean 对象
 * */
data class BaseDoctorIdNameBean(
        @SerializedName("id")
        val infoId: Int ? = null,
        val name: String ? = null
) : Serializable
