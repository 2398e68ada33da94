/*
 * Holds one consultation record as parsed from JSON by Gson, one property per JSON key, with no
 * logic of its own. Every value is read-only after construction and nullable, so callers must
 * handle null for each field.
 */
package com.velnovel.youyibang.beans.prescription

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor
 * that Gson can use. A key absent from the JSON keeps its default (0, an empty string or a bare
 * Any), while a key present as JSON null sets the property to null. Properties typed Any? receive
 * whatever Gson's generic parsing builds, such as a map, list, string, Double or Boolean, so
 * readers must check the runtime type before use. Equality, hashing and copy come from the data
 * class and cover all properties.
 */
data class ConsultInfo(
        @SerializedName("chatId")
        val chatId: Int? = 0,
        @SerializedName("conditionDescribe")
        val conditionDescribe: String? = "",
        @SerializedName("consultMoney")
        val consultMoney: Int? = 0,
        @SerializedName("consultOrderId")
        val consultOrderId: Int? = 0,
        @SerializedName("consultStatus")
        val consultStatus: Int? = 0,
        @SerializedName("consultTime")
        val consultTime: Int? = 0,
        @SerializedName("consultType")
        val consultType: Int? = 0,
        @SerializedName("createTime")
        val createTime: String? = "",
        @SerializedName("doctorId")
        val doctorId: Int? = 0,
        @SerializedName("doctorType")
        val doctorType: Int? = 0,
        @SerializedName("documentId")
        val documentId: Int? = 0,
        @SerializedName("exchangeCoin")
        val exchangeCoin: Any? = Any(),
        @SerializedName("followUp")
        val followUp: Int? = 0,
        @SerializedName("illnessIds")
        val illnessIds: String? = "",
        @SerializedName("illnessNames")
        val illnessNames: Any? = Any(),
        @SerializedName("isReferral")
        val isReferral: Int? = 0,
        @SerializedName("isSeeDoctor")
        val isSeeDoctor: Int? = 0,
        @SerializedName("maxConsultDuration")
        val maxConsultDuration: Int? = 0,
        @SerializedName("payOrderNo")
        val payOrderNo: Any? = Any(),
        @SerializedName("prepayment")
        val prepayment: Any? = Any(),
        @SerializedName("receptionTime")
        val receptionTime: Int? = 0,
        @SerializedName("reviewStatusYinchuan")
        val reviewStatusYinchuan: Int? = 0,
        @SerializedName("serverCurrentTime")
        val serverCurrentTime: Int? = 0,
        @SerializedName("sickImgUrl")
        val sickImgUrl: String? = "",
        @SerializedName("sickInfo")
        val sickInfo: String? = "",
        @SerializedName("sourceType")
        val sourceType: Int? = 0,
        @SerializedName("updateTime")
        val updateTime: String? = "",
        @SerializedName("userAvatar")
        val userAvatar: Any? = Any(),
        @SerializedName("userId")
        val userId: Int? = 0,
        @SerializedName("userName")
        val userName: Any? = Any(),
        @SerializedName("videoStatus")
        val videoStatus: Any? = Any(),
        @SerializedName("videoStatusDesc")
        val videoStatusDesc: Any? = Any()
)
