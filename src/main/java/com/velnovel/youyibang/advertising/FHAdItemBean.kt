package com.velnovel.youyibang.advertising

import com.google.gson.annotations.SerializedName

import java.io.Serializable

//广告数据
data class FHAdItemBean(
    @SerializedName("bgmUrl")
    val bgmUrl: String? = null,
    @SerializedName("binding")
    val binding: String? = null,
    @SerializedName("bizKey")
    val bizKey: String? = null,
    @SerializedName("describe")
    val describe: String? = null,
    @SerializedName("effectiveAt")
    val effectiveAt: Any? = null,
    @SerializedName("expireAt")
    val expireAt: Any? = null,
    @SerializedName("groupId")
    val groupId: Any? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("jumpClickResp")
    val jumpClickResp: JumpClickResp? = null,
    @SerializedName("jumpType")
    val jumpType: Int? = null,
    @SerializedName("jumpUrl")
    val jumpUrl: String? = null,
    @SerializedName("loginRequired")
    val loginRequired: Boolean? = null,
    @SerializedName("matchedConditionSort")
    val matchedConditionSort: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("nativeHeadRequired")
    val nativeHeadRequired: Boolean? = null,
    @SerializedName("resourceConditionRespList")
    val resourceConditionRespList: Any? = null,
    @SerializedName("resourceModuleId")
    val resourceModuleId: Int? = null,
    @SerializedName("sort")
    val sort: Int? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("subBgmUrl")
    val subBgmUrl: Any? = null,
    @SerializedName("subName")
    val subName: Any? = null,
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("wxAppId")
    val wxAppId: String? = null
) : Serializable
