package com.dratezo.call.model

//视频通话初始化参数
data class VideoInitParams(
    var serialVersionUID:Int=0,
    //imUserSig 用来鉴权的 UserSig
    var imUserSig:String?,
    //userId 是当前用户的标识
    var userImAcc:String?,

    //sdkAppId 由云通信控制台生成
    var sdkAppid:String?,

    //超时时间
    var ringTime:Long=0
)
