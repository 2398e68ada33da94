package com.tencent.liteav.trtccalling.ui.common

/**
 * 统一事件类
 *
 */

data class CommonMessageEvent(var eventType:Int? = -1, var eventDetail:Any? = null)
