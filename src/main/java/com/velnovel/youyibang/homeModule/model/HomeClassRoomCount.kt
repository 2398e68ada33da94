package com.velnovel.youyibang.homeModule.model

import java.io.Serializable

/**
 * @功能:医生端进入教室时首页数据
 * 返回 {"waitCount":0,"consultingCount":2,"unreadNumber":2}
 */
data class HomeClassRoomCount(
        val waitCount: Int? = null,
        val consultingCount: Int? = null,
        val unreadNumber: Int? = null,
        //处方单等待审核数
        val unreadWaitNumber: Int? = null): Serializable
