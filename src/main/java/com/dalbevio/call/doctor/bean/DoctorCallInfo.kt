/*
 * Carries the doctor-side call setup: app and video ids, ring time, signature, and both parties'
 * names and avatars.
 */
package com.dalbevio.call.doctor.bean

data class DoctorCallInfo(
    val appId: Int = -1,
    val videoId: String = "",
    val ringTime: Int = 0,
    val doctorSign: String = "",
    val doctorName: String = "",
    val doctorAvatar: String = "",
    val userName: String = "",
    val userAvatar: String = "",
)
