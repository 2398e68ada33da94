package com.velnovel.youyibang.beans.login

import java.io.Serializable

/**
 * 劳务协议详情
 */
data class LaborAgreementDataBean(

        /**
         * 协议名
         */
        val agreementName: String? = "",

        /**
         * 协议版本
         */
        val agreementVersion: String? = "",

        /**
         * 共享平台申请编号
         */
        val agreementNo: String? = "",

        /**
         * 协议渠道
         */
        val agreementChannel: String? = "",

        /**
         * 备注
         */
        val remark: String? = "",

        /**
         * 协议签署链接
         */
        val agreementUrl: String? = "",

        /**
         * 失败原因
         */
        val failedReason: String? = "",

        /**
         * 电话
         */
        val telephone: String? = ""

) : Serializable
