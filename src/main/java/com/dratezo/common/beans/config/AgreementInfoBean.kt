/*
 * Maps one agreement record from JSON through Gson, with each @SerializedName matching its
 * property name.
 */
package com.dratezo.common.beans.config

import com.google.gson.annotations.SerializedName

/**
 * Since every parameter has a default, Kotlin generates a no-argument constructor that Gson uses,
 * so keys missing from the JSON keep these defaults, while a key sent as explicit null still sets
 * null.
 */
data class AgreementInfoBean(
    @SerializedName("agreementChannel")
    val agreementChannel: String? = "",
    @SerializedName("agreementContent")
    val agreementContent: String? = "",
    @SerializedName("agreementContentType")
    val agreementContentType: String? = "",
    @SerializedName("agreementDescribe")
    val agreementDescribe: String? = "",
    @SerializedName("agreementJumpUrl")
    val agreementJumpUrl: String? = "",
    @SerializedName("agreementNo")
    val agreementNo: String? = "",
    @SerializedName("agreementSign")
    val agreementSign: Boolean? = false,
    @SerializedName("agreementSort")
    val agreementSort: Int? = 0,
    @SerializedName("agreementType")
    val agreementType: String? = "",
    @SerializedName("agreementVersion")
    val agreementVersion: String? = "",
    @SerializedName("joinAgreementJumpUrl")
    val joinAgreementJumpUrl: String? = ""
)
