/*
 * Serializable record of one video consultation request: request number and status, participant
 * ids, each side's IM account, room, per-side call statuses and ring time, all nullable and null
 * by default.
 */
package com.dratezo.call.model

import java.io.Serializable

data class VideoDiagnoseModel(
     //请求单号
     var requestNo:String?=null,
     //请求状态
     var requestStatus:Int?=null,

     var diagnoseId:String?=null,
     var doctorId:String?=null,
     var userId:String?=null,
     var patientId:String?=null,
     //本次通话医生端uid
     var doctorImAcc:String?=null,
     //本次通话用户端uid
     var userImAcc:String?=null,
     var imRoom:String?=null,
     var callStatusD:Int?=null,
     var callStatusP:Int?=null,
     //响铃时间
     var ringTime:Int?=null
     ):Serializable
