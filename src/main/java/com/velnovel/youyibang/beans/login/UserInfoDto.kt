package com.velnovel.youyibang.beans.login

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Description 用户信息
 */
data class UserInfoDto(
    // 是否绑定微信
    @SerializedName("bindWx") val bindWx: Boolean? = false,
    @SerializedName("birthdate") val birthdate: String? = "",
    @SerializedName("businessUserNo") val businessUserNo: Double? = 0.0,
    // 性别
    @SerializedName("gender") val gender: String? = "",
    @SerializedName("globalActivityId") val globalActivityId: String? = "",
    @SerializedName("globalChannelId") val globalChannelId: String? = "",
    // 头像
    @SerializedName("headPic") val headPic: String? = "",
    // 手机号
    @SerializedName("mobile") val mobile: String? = "",
    @SerializedName("name") val name: String? = "",
    // 是否是新用户
    @SerializedName("newUserFlag") val newUserFlag: Boolean? = false,
    @SerializedName("nickName") val nickName: String? = "",
    @SerializedName("refereeUserNo") val refereeUserNo: String? = "",
    // 注册APP类型
    @SerializedName("registerAppType") val registerAppType: String? = "",
    @SerializedName("registerAt") val registerAt: String? = "",
    // 注册渠道
    @SerializedName("registerChannel") val registerChannel: String? = "",
    // 注册来源
    @SerializedName("registerSource") val registerSource: String? = "",
    @SerializedName("registerSubSource") val registerSubSource: String? = "",
    @SerializedName("roleType") val roleType: String? = "",
    @SerializedName("status") val status: String? = "",
    @SerializedName("userLevel") val userLevel: Int? = 0,
    @SerializedName("userNo") val userNo: String? = "",
    @SerializedName("userType") val userType: String? = ""
) : Serializable
