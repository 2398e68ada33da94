package com.velnovel.youyibang.homeModule.model

import java.io.Serializable

/**
 * 接诊情况数据类
 */
data class HomeConsultingDataBean(
    val consultingCount:Int?=null,//今日接诊
    val waitCount:Int?=null,//待接诊
    val subscribeCount:Int?=null,//待确认
    val unreadNumber:Int?=null,//未读消息
    val consultList:List<HomeConsultingItemBean>?=null,
    val groupList:List<HomeConsultingItemBean>?=null,
    val finishList:List<HomeConsultingItemBean>?=null,
): Serializable
