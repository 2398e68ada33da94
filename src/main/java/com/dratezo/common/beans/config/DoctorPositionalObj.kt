/*
 * Serializable pair of position id and name; Gson reads positionalId from JSON key id.
 */
package com.dratezo.common.beans.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DoctorPositionalObj(
        @SerializedName("id")
        val positionalId: String ? = null,
        val positionalname: String ? = null
):Serializable
