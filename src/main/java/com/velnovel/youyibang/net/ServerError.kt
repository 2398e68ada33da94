/*
 * Serializable holder for a server error's numeric code, string error code and message.
 */
package com.velnovel.youyibang.net

import java.io.Serializable

data class ServerError(
    var code: Int? = null,
    var errorCode: String? = null,
    var msg: String? = null
) : Serializable
