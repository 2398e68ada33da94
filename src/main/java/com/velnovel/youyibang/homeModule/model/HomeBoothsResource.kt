/*
 * Models one home-page resource entry read from JSON with Gson, each annotated property bound to
 * the JSON key in its SerializedName. Every property is nullable and defaults to null, so keys
 * absent from the payload stay null. Serializable lets the whole record, including the nested
 * agreement bean, go through Java serialization.
 */
package com.velnovel.youyibang.homeModule.model

import com.google.gson.annotations.SerializedName
import com.velnovel.youyibang.beans.login.LaborAgreementDataBean
import java.io.Serializable

/**
 * The effectiveAt and expireAt properties are typed Any, so Gson fills them with whatever JSON
 * shape arrives, such as a string, a Double or a map. The currentIndex and laborAgreementData
 * properties have no annotation, so Gson matches them by property name. As a data class, equality
 * and hashCode include the mutable var properties, so changing one changes both results.
 */
data class HomeBoothsResource(
        @SerializedName("bgmUrl") var bgmUrl: String? = null,
        @SerializedName("binding") var binding: String? = null,
        @SerializedName("bizKey") val bizKey: String? = null,
        @SerializedName("effectiveAt") val effectiveAt: Any? = null,
        @SerializedName("expireAt") val expireAt: Any? = null,
        @SerializedName("groupId") val groupId: String? = null,
        @SerializedName("id") val id: Int? = null,
        @SerializedName("jumpType") var jumpType: Int? = null,
        @SerializedName("jumpUrl") var jumpUrl: String? = null,
        @SerializedName("loginRequired") var loginRequired: Boolean? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("nativeHeadRequired") var nativeHeadRequired: Boolean? = null,
        @SerializedName("resourceModuleId") val resourceModuleId: Int? = null,
        @SerializedName("status") val status: Int? = null,
        @SerializedName("subName") val subName: String? = null,
        @SerializedName("type") val type: Int? = null,
        @SerializedName("wxAppId") var wxAppId: String? = null,
        var currentIndex: Int? = null,

        var laborAgreementData: LaborAgreementDataBean? = null


) : Serializable
