/*
 * Holds one page of Record results with its page and total counts, mapped by Gson.
 */
package com.velnovel.youyibang.beans.prescription

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An absent records key gives an empty list; an explicit null gives null.
 */
data class RpInfos(
    @SerializedName("pages")
        val pages: Int? = 0,
    @SerializedName("records")
        val records: List<Record>? = listOf(),
    @SerializedName("total")
        val total: Int? = 0,
    @SerializedName("totalPageNum")
        val totalPageNum: Int? = 0
) : Serializable
