/*
 * Holds the parameters getUserSign returns; since every field has a default, any JSON field that
 * is missing keeps its default.
 */
package com.dratezo.call.net

data class CallParamBean(
    val appId: Int = -1,
    val ownerId: String = "",
    val userSign: String = "",
    val videoId: String = "",
    val ringTime: Int = 0,
    val doctorSign: String = "",
    val doctorName: String = "",
    val doctorAvatar: String = "",
    val userName: String = "",
    val userAvatar: String = "",
)
