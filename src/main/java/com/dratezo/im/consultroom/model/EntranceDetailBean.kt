/*
 * Holds five string values as a record compared by value.
 */
package com.dratezo.im.consultroom.model

data class EntranceDetailBean(
    val consultSource: String,
    val masterCode: String,
    val status: String,
    val configType: String,
    val configValue: String
)
