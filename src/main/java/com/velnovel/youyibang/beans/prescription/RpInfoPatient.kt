/*
 * Holds one prescription as Gson reads it from JSON: signature fields, doctor and sick info,
 * number, price, counts and its RpInfoItem list. Being Serializable, it needs DocInfo, SickInfo
 * and RpInfoItem to be Serializable for Java serialization to succeed.
 */
package com.velnovel.youyibang.beans.prescription

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson uses; keys
 * absent from the JSON keep these defaults, while an explicit JSON null still yields null, hence
 * the nullable types.
 */
data class RpInfoPatient(
    @SerializedName("allocateESign")
        val allocateESign: String? = "",
    @SerializedName("auditESgin")
        val auditESgin: String? = "",
    @SerializedName("createRpDate")
        val createRpDate: String? = "",
    @SerializedName("docInfo")
        val docInfo: DocInfo? = DocInfo(),
    @SerializedName("drugMessage")
        val drugMessage: String? = "",
    @SerializedName("drugTypes")
        val drugTypes: Int? = 0,
    @SerializedName("isExistDocESign")
        val isExistDocESign: Int? = 0,
    @SerializedName("isRecord")
        val isRecord: Int? = 0,
    @SerializedName("price")
        val price: Double? = 0.0,
    @SerializedName("rpAmount")
        val rpAmount: Int? = 0,
    @SerializedName("rpBangValue")
        val rpBangValue: Int? = 0,
    @SerializedName("rpBangValueDesc")
        val rpBangValueDesc: String? = "",
    @SerializedName("rpCount")
        val rpCount: Int? = 0,
    @SerializedName("rpInfos")
        val rpInfos: List<RpInfoItem>? = listOf(),
    @SerializedName("rpNumber")
        val rpNumber: String? = "",
    @SerializedName("show_bzs")
        val showBzs: Boolean? = false,
    @SerializedName("sickInfo")
        val sickInfo: SickInfo? = SickInfo(),
    @SerializedName("titleHospital")
        val titleHospital: String? = ""
) : Serializable
