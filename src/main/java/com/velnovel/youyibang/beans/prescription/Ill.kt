/*
 * Serializable illness record that Gson fills from the id and illName JSON keys.
 */
package com.velnovel.youyibang.beans.prescription

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Ill(
        @SerializedName("id")
        var id: Int? = 0,

        @SerializedName("illName")
        var illName: String? = ""
) : Serializable
