/*
 * Wraps a single token string read from the JSON key token.
 */
package com.velnovel.youyibang.beans.login

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OldTokenDto(
        @SerializedName("token")
        val token:String? = ""
):Serializable
