/*
 * Envelope of a token update reply: a status string plus the nested UpdateTokenData, null by
 * default.
 */
package com.velnovel.youyibang.beans.login

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpdateTokenDto (
        @SerializedName("status")
        var status: String? = "",
        @SerializedName("data")
        var data: UpdateTokenData? = null
):Serializable
