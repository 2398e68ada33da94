/*
 * Holds one Gson-mapped home page booth set; implementing Serializable lets it go through Java
 * serialization.
 */
package com.velnovel.youyibang.homeModule.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * bizPrjId and pageBuriedPointResp are typed Any, so Gson fills them with whatever JSON shape
 * arrives.
 */
data class HomeBoothsDataBean(
    @SerializedName("bizPrjId")
    val bizPrjId: Any? = null,
    //主页需要的展台
    @SerializedName("booths")
    var booths: ArrayList<Booth>? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("pageBuriedPointResp")
    val pageBuriedPointResp: Any? = null,
    @SerializedName("title")
    val title: String? = null
) : Serializable
