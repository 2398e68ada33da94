/*
 * Defines eight distinct integer codes, 100001 through 100008, for kinds of audio/video call
 * events: state and layout updates, float view changes, finish, timeout, IM jump, network change
 * and errors.
 */
package com.dratezo.call.constant

object CallEventConstant {

    //音视频通话状态及更新视频布局事件类型
    const val typeCallAppRunState=100001

    //音视频通话浮窗显示及隐藏类型
    const val typeCallFloatViewChange=100002

    //音视频通话医生端状态更新类型
    const val typeCallStatusChange=100003

    //结束通话
    const val typeCallFinish=100004

    //医生侧接通超时
    const val typeCallTimeOut=100005

    //跳转IM
    const val typeCallJumpIM=100006

    //网络切换
    const val typeCallNetworkChange=100007

    //错误信息
    const val typeCallErrorEvent=100008

}
