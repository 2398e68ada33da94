/*
 * Holds one button record as Gson reads it from JSON: each property maps to the key in its
 * SerializedName, and every property is nullable with an empty or zero default.
 */
package com.velnovel.youyibang.beans.prescription

import com.google.gson.annotations.SerializedName

data class AboveButton(

        @SerializedName("btnDesc")
        val btnDesc: String? = "",
        @SerializedName("btnJumpType")
        val btnJumpType: Int? = 0,
        @SerializedName("btnJumpUrl")
        val btnJumpUrl: String? = "",
        @SerializedName("btnName")
        val btnName: String? = "",
        @SerializedName("btnPosition")
        val btnPosition: Int? = 0,
        @SerializedName("btnSort")
        val btnSort: Int? = 0,
        @SerializedName("id")
        val id: Int? = 0
)
