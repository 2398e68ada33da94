/*
 * Holds a home booth's size and spacing as Gson reads them from JSON keys.
 */
package com.velnovel.youyibang.homeModule.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Width and height parse only as integers, while the Any? margins accept any JSON type.
 */
data class HomeBoothsDimension(
    @SerializedName("height")
    val height: Int? = null,
    @SerializedName("marginInside")
    val marginInside: Any? = null,
    @SerializedName("marginX")
    val marginX: Any? = null,
    @SerializedName("marginY")
    val marginY: Any? = null,
    @SerializedName("width")
    val width: Int? = null
) : Serializable
