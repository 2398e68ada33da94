/*
 * Holds the success flag of a password change, false when built without arguments.
 */
package com.velnovel.youyibang.beans.login

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpdatePwdDto(
        @SerializedName("success")
        val success:Boolean? = false
):Serializable
