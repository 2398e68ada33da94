package com.dratezo.common.beans.config

import com.google.gson.annotations.SerializedName

/**
 * app静态化配置
 */
data class AppStaticConfigBean(
    @SerializedName("customService") val customService: String = "", // 客服电话
    @SerializedName("privacyUrl") val privacyUrl: String = "", // 隐私服务链接
    @SerializedName("privacyUrl_hnxc") val privacyUrl_hnxc: String = "", // 隐私服务链接(hnxc)
    @SerializedName("serviceUrl") val serviceUrl: String = "", // 服务协议链接
    @SerializedName("serviceUrl_hnxc") val serviceUrl_hnxc: String = "", // 服务协议链接(hnxc)
    @SerializedName("dalbevioDomain") val dalbevioDomain: String = "",
    @SerializedName("dalbevioYybappDomain") val dalbevioYybappDomain: String = "",
    @SerializedName("dalbevioBossDomain") val dalbevioBossDomain: String = "",
    @SerializedName("dalbevioDownloadDomain") val dalbevioDownloadDomain: String = "",
    @SerializedName("dalbevioCookieDomains") val dalbevioCookieDomains: List<String>? = null,
    @SerializedName("saServerUrl") val saServerUrl: String = "", // sa数据上报的链接
    @SerializedName("dalbevioVideoDomain") val dalbevioVideoDomain: String = "", // 视频的domain
    @SerializedName("k_roomCheckIntervalCommmon") val k_roomCheckIntervalCommmon: Int? = null, // 普通模式在线巡检时间
    @SerializedName("k_roomCheckIntervalIM") val k_roomCheckIntervalIM: Int? = null, // IM模式在线巡检时间

    @SerializedName("needMedicineUrl") val needMedicineUrl: String? = null, //需要开药单子页面域名
    @SerializedName("searchMedicineUrl") val searchMedicineUrl: String? = null, //搜索药品页面域名
    @SerializedName("diseaseBookUrl") val diseaseBookUrl: String? = null, //疾病病例簿页面
    @SerializedName("complaintInformationUrl") val complaintInformationUrl: String? = null, //投诉信息页面
    @SerializedName("kWNTabUrl") val cloudHisUrl: String? = null, //云HIS网页版页面
    @SerializedName("kDocAccUrl") val kDocAccUrl: String? = null, //问诊链接
    @SerializedName("myPrescriptionUrl") val myPrescriptionUrl: String? = null, //我的处方链接
    @SerializedName("inviteUrl") val inviteUrl: String? = null, //邀请有礼页面地址

)
