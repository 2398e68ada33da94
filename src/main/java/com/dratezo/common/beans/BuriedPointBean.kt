/*
 * Holds one analytics event record as nullable strings, each defaulting to an empty string, so a
 * record can be built with only some fields set.
 */
package com.dratezo.common.beans

data class BuriedPointBean(
    var createTime: String? = "",
    var doctorName: String? = "",
    var doctorId: String? = "",
    var body: String? = "",
    var platformType: String? = "",
    var pageName: String? = "",
    var videoId: String? = "",
    var patientName: String? = "",
    var patientTel: String? = "",
    var deviceInfo: String? = "",
    var videoIndex: String? = "",
    var appVersion: String? = ""
)
