/*
 * Holds the user-side call parameters: owner id, app id and signature.
 */
package com.dalbevio.call.custom.bean

data class CallParamBean(
    val ownerId: String = "",
    val appId: Int = -1,
    val userSign: String = "",
)
