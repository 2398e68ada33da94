/*
 * Holds process-wide mutable call state in one object: init parameters, float-view flags, call
 * status and type, the hosting Activity and the video layout.
 */
package com.dratezo.call.constant

import android.app.Activity

import com.dratezo.call.model.VideoInitParams
import com.dratezo.call.model.enums.VideoCallStatus
import com.dratezo.call.model.enums.VideoCallType
import com.dratezo.call.views.TRTCVideoLayout

/**
 * Every field is a plain global var starting as null or false, and currentActivity and videoLayout
 * stay referenced here until set back to null.
 */
object FHCallConstant {
    //视频通话初始化参数
     var videoInitParams: VideoInitParams?=null

    //视频通话小窗模式
     var isFloatVideo=false

    //呼叫中浮动视图模式
    var isFloatCallingView=false

    //视频通话状态
    var videoCallStatus: VideoCallStatus?=null
    //视频通话类型
    var videoCallType: VideoCallType?=null

    //视频通话所在activity
    var currentActivity: Activity?=null

    //视频通话布局
    var videoLayout: TRTCVideoLayout?=null

}
