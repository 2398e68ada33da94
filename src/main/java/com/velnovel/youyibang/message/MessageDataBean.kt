/*
 * One message type entry from queryMsgType; every field defaults to null, and Serializable allows
 * Java serialization.
 */
package com.velnovel.youyibang.message

import java.io.Serializable

data class MessageDataBean(
        val type : Int ?= null,
        val name : String ?= null,
        val icon : String ?= null,
        val title : String ?= null,
        val pushTime : Long ?= null, // 最新消息时间
        val newMsg : Boolean ?= null,
        val unReadCount : Long ?= null // 未读消息数量
) : Serializable
