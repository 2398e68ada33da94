/*
 * Holds one abnormal-binding prompt for a patient: its button text, number colour, message text
 * and count.
 */
package com.velnovel.youyibang.homeModule.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson reads the message from the JSON key "text", and count starts at 0 rather than null.
 */
data class HomePatientAbnormalBindingBean(
    val buttonText:String?=null,
    val numColor:String?=null,
    @SerializedName("text")
    val abnormalText:String?=null,
    val count:Int?=0,
):Serializable
