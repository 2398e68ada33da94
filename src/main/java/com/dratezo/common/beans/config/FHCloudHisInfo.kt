/*
 * Serializable Gson model whose one nullable flag is read from the JSON key hisDoctor.
 */
package com.dratezo.common.beans.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FHCloudHisInfo(
    @SerializedName("hisDoctor")
    val isHisDoctor: Boolean? = null
): Serializable
