package com.velnovel.youyibang.mainPage.bean

import com.google.gson.annotations.SerializedName

/**
 * App版本检测
 */

data class AppVersionBean(
        @SerializedName("agreementVersion")
        val agreementVersion: Int = 0,
        @SerializedName("version")
        val version: VersionData? = VersionData()
)
