/*
 * Serializable optional error code, error message and timed-out user id.
 */
package com.dratezo.call.model

import java.io.Serializable

data class ExtendData(
    var errorCode:String?=null,//错误code
    var errorDesc:String?=null,//错误msg
    var timeOutUserId:String?=null//超时用户id

):Serializable
