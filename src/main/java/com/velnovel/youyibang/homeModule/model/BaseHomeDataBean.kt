package com.velnovel.youyibang.homeModule.model

import java.io.Serializable

/**
 * 首页展位基础Bean
 */
data class BaseHomeDataBean(
        var typeHolder: Int = 0,
        var wrapBean: Any? = null,
        var boothsIndex: Int = 0,
        var boothsName: String = "",
        val boothsLoaded: Boolean = false,
        var showMoreFooter: Boolean = false,
        var isFamousDoctor: Boolean = false        //是否为名医版
) : Serializable
