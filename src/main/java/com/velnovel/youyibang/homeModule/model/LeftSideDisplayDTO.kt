/*
 * Carries the text, text colour and background colour for a left-side display, all nullable.
 */
package com.velnovel.youyibang.homeModule.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each property sets its JSON key explicitly, so renaming a property leaves parsing unchanged.
 */
data class LeftSideDisplayDTO(
    @SerializedName("backGroundColor")
    val backGroundColor: String? = null,
    @SerializedName("displayText")
    val displayText: String? = null,
    @SerializedName("textColor")
    val textColor: String? = null
):Serializable
