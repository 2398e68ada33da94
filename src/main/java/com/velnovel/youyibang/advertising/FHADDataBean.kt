/*
 * Gson model for the ad resource query result: the launch-screen ad list and the home-page popup
 * ad list, keyed by hyphenated resource codes.
 */
package com.velnovel.youyibang.advertising

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FHADDataBean(
    /**
     * 启动页广告
     */
    @SerializedName("first-page-open-screen-docapp")
    val launchAd: List<FHAdItemBean>? = null,
    /**
     * 首页弹窗
     */
    @SerializedName("first-page-alert-docapp")
    val homeAdList: List<FHAdItemBean>? = null
): Serializable
