package com.dratezo.call.model

//事件model
data class CallEventModel(var type:Int,var value :Any)
