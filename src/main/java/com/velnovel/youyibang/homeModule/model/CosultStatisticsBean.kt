/*
 * Serializable holder for one nullable cumulative consult count, defaulting to null.
 */
package com.velnovel.youyibang.homeModule.model

import java.io.Serializable

data class CosultStatisticsBean
    (
    val cumulativeConsultNum: Int? = null
    //累计医生团队服务患者
) : Serializable
