/*
 * Maps a JSON reply that holds button lists, chat text, consult details, a status and a last
 * message id into one object that Gson fills by key.
 */
package com.velnovel.youyibang.beans.prescription

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a JSON null overrides the default, and consultMessage, typed Any,
 * arrives from Gson as generic maps, lists or primitives.
 */
data class SendBackDto(

    /**
     * 操作按钮
     */
    @SerializedName("aboveButtons")
    val aboveButtons: List<AboveButton>? = listOf(),


    @SerializedName("bottomButtons")
    val bottomButtons: List<BottomButton>? = listOf(),


    @SerializedName("chatMsg")
    val chatMsg: String? = "",


    /**
     * 问诊信息
     */
    @SerializedName("consultInfo")
    val consultInfo: ConsultInfo? = ConsultInfo(),


    @SerializedName("consultMessage")
    val consultMessage: Any? = Any(),


    @SerializedName("consultStatus")
    val consultStatus: Int? = 0,


    @SerializedName("lastMessageId")
    val lastMessageId: Int? = 0
)
