/*
 * Holds one button record read by Gson, keyed by each SerializedName; its fields match AboveButton
 * except the jump URL's type.
 */
package com.velnovel.youyibang.beans.prescription

import com.google.gson.annotations.SerializedName

data class BottomButton(
        @SerializedName("btnDesc")
        val btnDesc: String? = "",
        @SerializedName("btnJumpType")
        val btnJumpType: Int? = 0,
        @SerializedName("btnJumpUrl")
        val btnJumpUrl: Any? = Any(),
        @SerializedName("btnName")
        val btnName: String? = "",
        @SerializedName("btnPosition")
        val btnPosition: Int? = 0,
        @SerializedName("btnSort")
        val btnSort: Int? = 0,
        @SerializedName("id")
        val id: Int? = 0
)
