package com.dratezo.common.beans.config

import java.io.Serializable

/**
 * 医生资格认证
 */
data class DoctorAuthBean(
        var qualicationFirst: String = "",
        var qualicationSecond: String = "",
        //执业证照
        var licenceFirst: String = "",
        var licenceSecond: String = "",
        var licenceThird: String = "",
        var licenceForth: String = "",
        var licenceFifth: String = ""
) : Serializable
