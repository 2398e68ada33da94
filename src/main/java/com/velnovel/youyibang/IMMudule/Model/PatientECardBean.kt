/*
 * Holds a patient's electronic visit card as Gson reads it: card number, QR code string and name,
 * each null when absent.
 */
package com.velnovel.youyibang.IMMudule.Model

import com.google.gson.annotations.SerializedName

data class PatientECardBean(

    @SerializedName("patientCyCardNo")//就诊卡号
    val patientCyCardNo: String? = null,

    @SerializedName("patientCyEncryptionQrCode")//二维码
    val patientCyEncryptionQrCode: String? = null,

    @SerializedName("patientName")//姓名
    val patientName: String? = null,
)
