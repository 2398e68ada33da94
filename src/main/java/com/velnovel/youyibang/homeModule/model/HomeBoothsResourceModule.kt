package com.velnovel.youyibang.homeModule.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 首页资源模块
 */
data class HomeBoothsResourceModule(
        @SerializedName("bizLine")
        val bizLine: String? = null, // KYYS
        @SerializedName("code")
        val code: String? = null, // KYYS_YYBJG_JKJW
        @SerializedName("id")
        val id: Int? = null, // 1
        @SerializedName("label")
        val label: String? = null, // 健康教育
        @SerializedName("maxVersion")
        val maxVersion: Any? = null, // 0
        @SerializedName("minVersion")
        val minVersion: Any? = null, // 0
        @SerializedName("moreUrl")
        val moreUrl: String? = null,
        @SerializedName("name")
        val name: String? = null, // 健康教育
        @SerializedName("resourceGroups")
        val resourceGroups: Any? = null, // null
        @SerializedName("resourceModuleCondition")
        val resourceModuleCondition: Any? = null, // null
        @SerializedName("resources")
        var resources: MutableList<HomeBoothsResource>? = null,
        @SerializedName("showMore")
        val showMore: Boolean? = null, // false
        val moreJumpType: Int? = null,//更多主体类型，0=原生，1=小程序
        val wxAppId: String? = null,//跳转的小程序id
        val moreLoginRequired: Boolean? = null,//跳转为原生时是否需要跳转到登录界面，true=需要跳转登录界面，false=不跳转
        val moreNativeHeadRequired: Boolean? = null,//跳转为原生时，是否显示头部，true=显示头部，false=不显示头部
        @SerializedName("status")
        val status: Int? = null, // 0
        @SerializedName("tips")
        val tips: Any? = null // null
) : Serializable
