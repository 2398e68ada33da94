/*
 * Gson-mapped version details nested in AppVersionBean; every field has a default, so missing keys
 * give empty strings or 0.
 */
package com.velnovel.youyibang.mainPage.bean

import com.google.gson.annotations.SerializedName

/**
 * Only updateType is var, so it can change after parsing.
 */
data class VersionData(
        @SerializedName("md5")
        val md5: String = "",
        @SerializedName("updateType")
        var updateType: Int =0,
        @SerializedName("versionCode")
        val versionCode: String = "",
        @SerializedName("versionDesc")
        val versionDesc: String = "",
        @SerializedName("versionName")
        val versionName: String = "",
        @SerializedName("versionPath")
        val versionPath: String = ""
)
