package com.velnovel.youyibang.homeModule.model

import java.io.Serializable

/**
 * 接诊情况数据类
 */
data class HomeConsultRoomDataBean(
    val regStatus:Int?=null,
    val totalCount:Int?=null,//今日接诊
    val consultingCount:Int?=null,//今日接诊
    val waitCount:Int?=null,//待接诊
    val subscribeBookingAcceptedCount:Int?=null,//待确认
    val showIconType:String?=null,//  1待接诊 2 预约待确认 3 预约已确认 4 问诊中（都不显示为无小红点
    val patients:List<HomeConsultingItemBean>?=null
): Serializable
