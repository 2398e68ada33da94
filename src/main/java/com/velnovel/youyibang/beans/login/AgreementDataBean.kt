package com.velnovel.youyibang.beans.login

import com.dratezo.common.beans.config.AgreementInfoBean
import com.google.gson.annotations.SerializedName

/**
 * 协议信息
 */
data class AgreementDataBean(

        /**
         * 是否同意了协议
         */
        @SerializedName("signFlag")
        val signFlag: Boolean? = false,

        /**
         * 协议信息
         */
        @SerializedName("queryAgreementInfoResDTOList")
        val queryAgreementInfoResDTOList: List<AgreementInfoBean>? = null
)
