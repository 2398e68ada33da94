/*
 * Read-only prescription template record mapped by Gson; unlike the drug and illness types it is
 * not Serializable.
 */
package com.velnovel.youyibang.beans.prescription

import com.google.gson.annotations.SerializedName

/**
 * illList and rpInfos stay plain strings, not Ill or drug lists; the nullable ids and type default
 * to null.
 */
data class PrescriptionDto(
        @SerializedName("createdTime")
        val createdTime: String? = "",

        @SerializedName("doctorId")
        val doctorId: Long? = null,

        @SerializedName("illList")
        val illList: String? = "",

        @SerializedName("rpInfos")
        val rpInfos: String? = "",

        @SerializedName("templateId")
        val templateId: Int? = null,

        @SerializedName("templateTitle")
        val templateTitle: String? = "",

        @SerializedName("templateType")
        val templateType: Int? = null,

        @SerializedName("updatedTime")
        val updatedTime: String? = ""
)
