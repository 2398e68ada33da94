package com.velnovel.youyibang.homeModule.actionSheet

/**
 * 首页问诊列表状态
 */
enum class FHConsultingStatus(val consultStatus: Int) {
    //待接诊
    Await_Consult_Status(0),

    //问诊中
    Consulting_Status(1),

    //预约
    Appointment_Status(2)
}
