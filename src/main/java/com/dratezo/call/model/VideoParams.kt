package com.dratezo.call.model

import java.io.Serializable

/**
 * All fields are nullable with defaults, so an empty instance is valid; only version and appType
 * start non-null. Serializable lets it travel in an Intent or Bundle.
 */
data class VideoParams(
    /**
     * IM消息类型
     */
    var action : String? = null,
    var callType : String? = null,  //呼叫类型
    var roleType : String? = null,      //用户角色类型
    var roomId : String? = null,        //房间号
    var showContent : String? = null,   //消息/文本控制数据

    var version : String? = "1.0",      //业务版本控制
    var extendData : ExtendData? = null,    //扩展数据
    var appType : String? = "APP_ANDROID",              //终端类型
    var diagnoseId: String? = null,     //诊断ID

    var userId: String? = null,
    var fromAcc: String? = null,        //呼叫方云信 Id
    var toAcc: String? = null           //接收方云信 Id
) : Serializable
