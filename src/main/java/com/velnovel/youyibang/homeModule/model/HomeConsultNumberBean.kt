/*
 * Holds three mutable, nullable consultation counts in one Serializable data class.
 */
package com.velnovel.youyibang.homeModule.model

import java.io.Serializable

/**
 * No parameter has a default value, so each constructor call must pass all three counts, even if
 * null.
 */
data class HomeConsultNumberBean(
        /**  进行中数  */
        var consultingCount: Int?,
        /**  待接诊数  */
        var waitCount: Int?,
        /**  待预约数  */
        var subscribeCount: Int?): Serializable
