/*
 * Pairs each consultation state's type string with a display label and an index running from 1 to
 * 4.
 */
package com.velnovel.youyibang.homeModule.model

enum class HomeConsultStatus(val type:String,val consultName:String,val index:Int) {
    WAITING_TREATMENT_STATUS("WAITING_TREATMENT", "待接诊", 1),//待接诊
    WAITING_TREATMENT_SUBSCRIBE_STATUS("WAITING_TREATMENT_SUBSCRIBE", " 预约待确认", 2),//待确认
    /**
     * This state's display label is an empty string.
     */
    SUBSCRIBE_CONFIRMED_STATUS("SUBSCRIBE_CONFIRMED", "", 3),//预约已确认-状态
    CONSULTING_STATUS("RECEIVING", "咨询中", 4),//咨询中
}
