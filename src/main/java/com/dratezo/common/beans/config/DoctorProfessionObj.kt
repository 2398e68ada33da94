package com.dratezo.common.beans.config

import java.io.Serializable

/**
 * 医生职业类型
 */

data class DoctorProfessionObj (
    val professioNname: String ? = null,
    val professionType: Int ? = null
) : Serializable
