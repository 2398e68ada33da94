/*
 * Holds a home booth's decoration fields as Gson reads them from JSON, and is Serializable so the
 * whole object can be passed intact.
 */
package com.velnovel.youyibang.homeModule.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keys missing from the JSON stay null. The Any? fields keep whatever JSON type arrives rather
 * than forcing it to text.
 */
data class HomeBoothsDecoration(
    @SerializedName("arrowText")
    val arrowText: Any? = null,
    @SerializedName("icon")
    val icon: Any? = null,
    @SerializedName("link")
    val link: Any? = null,
    @SerializedName("redSpot")
    val redSpot: Boolean? = null,
    @SerializedName("subIcon")
    val subIcon: Any? = null,
    @SerializedName("subTitle")
    val subTitle: Any? = null,
    @SerializedName("subTitleLocation")
    val subTitleLocation: Any? = null,
    @SerializedName("title")
    val title: Any? = null,
    @SerializedName("withArrow")
    val withArrow: Boolean? = null
) : Serializable
