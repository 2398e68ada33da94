/*
 * Holds the two values that identify one agreement and its version.
 */
package com.dratezo.common.beans.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both fields are nullable but default to empty strings, so constructing with no arguments works.
 */
data class AgreementRequestDTO(
    @SerializedName("agreementNo") var agreementNo: String? = "", //协议类别号
    @SerializedName("agreementVersion") var agreementVersion: String? = "" //协议版本号
) : Serializable
