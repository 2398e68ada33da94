package com.velnovel.youyibang.message

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 *    功能描述：消息中心详情页面Bean
 */
data class MessageTypeItemBean(
        /**
         * 消息id
         */
        @SerializedName("id")
        val msgId: Int? = null,
        /**
         * 消息标题
         */
        val title: String? = null,
        /**
         * 消息副标题
         */
        val subTitle: String? = null,
        /**
         * 消息头图
         */
        val banner: String? = null,
        /**
         * 跳转类型
         */
        val jumpType: Int? = null,
        /**
         * 跳转地址
         */
        val jumpUrl: String? = null,
        /**
         * 跳转参数
         */
        val jumpParam: String? = null,
        /**
         * 跳转小程序appId
         */
        val wxAppId: String? = null,
        /**
         * 推送时间
         */
        val pushTime: String? = null,
        /**
         * 模板id
         */
        val templateId: String? = null,
        /**
         * 未读状态
         */
        val unread: Int? = null,
        /**
         * 推送日期
         */
        val pushTimeDate: String? = null
):Serializable
