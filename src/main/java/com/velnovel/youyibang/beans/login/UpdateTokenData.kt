/*
 * Payload stored in UpdateTokenDto's data field: an updated flag and a message, both mutable.
 */
package com.velnovel.youyibang.beans.login

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpdateTokenData (
        @SerializedName("updated")
        var updated: Boolean? = false,
        @SerializedName("message")
        var message: String? = ""
):Serializable
