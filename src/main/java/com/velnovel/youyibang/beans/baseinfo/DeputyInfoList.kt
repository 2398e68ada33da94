/*
 * One deputy's id, name and phone, mapped from JSON keys of the same names, defaulting to 0 or
 * empty.
 */
package com.velnovel.youyibang.beans.baseinfo

import com.google.gson.annotations.SerializedName

data class DeputyInfoList(
    @SerializedName("deputyId")
    val deputyId: Int? = 0,
    @SerializedName("deputyName")
    val deputyName: String? = "",
    @SerializedName("phone")
    val phone: String? = ""
)
