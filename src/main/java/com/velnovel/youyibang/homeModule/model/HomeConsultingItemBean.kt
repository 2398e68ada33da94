/*
 * Holds one row of the home consultation list as a single Kotlin data class. Gson maps backend
 * JSON keys onto the annotated constructor properties. Six leading flags never come from the
 * backend; app code sets them to turn an ordinary item into a group header row with a title, an
 * optional subtitle and an optional divider. A few trailing properties hold the latest message
 * text and time and chat-group identity, which the item's comments describe as kept locally or
 * pushed by the server. Being Serializable, the item can go through Java serialization as one
 * object.
 */
package com.velnovel.youyibang.homeModule.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so on the JVM Kotlin also generates a no-argument
 * constructor, and Gson can use it. A key missing from the JSON then keeps its default: isGroup
 * stays false and businessType stays "". A key sent as explicit null still overwrites the default
 * with null. Properties typed Any? receive whatever Gson builds for the raw value, so a JSON 3
 * reads back as the Double 3.0 and a JSON object becomes a map. Only the var properties, such as
 * unreadNum, doctorReadFlag and the group fields, can be changed in place after parsing. Java
 * serialization of this class also serializes the LeftSideDisplayDTO and UserLabelDTOList values
 * it holds, so those types must be Serializable as well.
 */
data class HomeConsultingItemBean(var isGroup: Boolean? = false,//特殊需求、不是后端返回
                                  var groupTitle: String? = "",//特殊需求、不是后端返回，分组标题
                                  var groupSubTitle: String? = "",//特殊需求、不是后端返回，分组子标题
                                  var showGroupSubTitle: Boolean? = false,//特殊需求、不是后端返回，是否显示分组子标题
                                  var showBottomLine: Boolean? = false,//特殊需求、不是后端返回，是否显示分割线
                                  var showVistitPatient: Boolean? = false,//特殊需求、是否回访过病人、不是后端返回
        @SerializedName("appType")
        val appType: String? = null,
        @SerializedName("businessType")
        val businessType: String? = "",
        @SerializedName("businessTypeDesc")
        val businessTypeDesc: Any? = null,
        @SerializedName("chatType")
        val chatType: String? = null,
        @SerializedName("chatTypeDesc")
        val chatTypeDesc: Any? = null,
        @SerializedName("consultEndTime")
        val consultEndTime: String? = null,
        @SerializedName("consultEndTimeValue")
        val consultEndTimeValue: Any? = null,
        @SerializedName("consultMode")
        val consultMode: String? = null,
        @SerializedName("consultModeDesc")
        val consultModeDesc: Any? = null,
        @SerializedName("consultSource")
        val consultSource: String? = null,
        @SerializedName("consultStartTime")
        val consultStartTime: String? = null,
        @SerializedName("consultStartTimeValue")
        val consultStartTimeValue: Any? = null,
        @SerializedName("consultStatus")
        val consultStatus: String? = null,
        @SerializedName("consultType")
        val consultType: String? = null,
        @SerializedName("consultTypeDesc")
        val consultTypeDesc: Any? = null,
        @SerializedName("createdTime")
        val createdTime: Any? = null,
        @SerializedName("diagnoseId")
        val diagnoseId: String? = null,
        @SerializedName("doctorDomainId")
        val doctorDomainId: String? = null,
        @SerializedName("doctorId")
        val doctorId: String? = null,
        @SerializedName("doctorReadFlag")
        var doctorReadFlag: String? = null,
        @SerializedName("doctorRole")
        val doctorRole: String? = null,
        @SerializedName("entranceSource")
        val entranceSource: String? = null,
        @SerializedName("existOrdering")
        val existOrdering: Any? = null,
        @SerializedName("globalActivityId")
        val globalActivityId: String? = null,
        @SerializedName("globalChannelId")
        val globalChannelId: String? = null,
        @SerializedName("haveBeenConsulted")
        val haveBeenConsulted: Any? = null,
        @SerializedName("isBuyServicePack")
        val isBuyServicePack: Any? = null,
        @SerializedName("isColor")
        val isColor: Boolean? = null,
        @SerializedName("isOver7Age")
        val isOver7Age: Boolean? = null,
        @SerializedName("isRealNameAuth")
        val isRealNameAuth: Boolean? = null,
        @SerializedName("isSeeDoctor")
        val isSeeDoctor: Boolean? = null,
        @SerializedName("isSigned")
        val isSigned: Boolean? = null,
        @SerializedName("lastConsultDetailContent")
        val lastConsultDetailContent: String? = null,
        @SerializedName("lastConsultDetailDate")
        val lastConsultDetailDate: Long? = null,
        @SerializedName("leftSideDisplayDTO")
        val leftSideDisplayDTO: LeftSideDisplayDTO? = null,
        @SerializedName("masterCode")
        val masterCode: String? = null,
        @SerializedName("orderType")
        val orderType: String? = null,
        @SerializedName("orderTypeDesc")
        val orderTypeDesc: Any? = null,
        @SerializedName("originDiagnoseId")
        val originDiagnoseId: String? = null,
        @SerializedName("originDoctorId")
        val originDoctorId: String? = null,
        @SerializedName("ownerId")
        val ownerId: String? = null,
        @SerializedName("patientAge")
        val patientAge: String? = null,
        @SerializedName("patientAvatar")
        val patientAvatar: String? = null,
        @SerializedName("patientGender")
        val patientGender: String? = null,
        @SerializedName("patientId")
        val patientId: String? = null,
        @SerializedName("patientName")
        val patientName: String? = null,
        @SerializedName("payOrderId")
        val payOrderId: Any? = null,
        @SerializedName("planEndTime")
        val planEndTime: String? = null,
        @SerializedName("planEndTimeValue")
        val planEndTimeValue: Any? = null,
        @SerializedName("prescribeAuthority")
        val prescribeAuthority: Any? = null,
        @SerializedName("previousDiagnoseId")
        val previousDiagnoseId: Any? = null,
        @SerializedName("realDoctorId")
        val realDoctorId: String? = null,
        @SerializedName("reserveType")
        val reserveType: String? = null,
        @SerializedName("rongCloudUID")
        val rongCloudUID: Any? = null,
        @SerializedName("roundup")
        val roundup: Any? = null,
        @SerializedName("showMakeTag")
        val showMakeTag: Boolean? = null,
        @SerializedName("subTitleDesc")
        val subTitleDesc: Any? = null,
        @SerializedName("subscribeBackGroundColor")
        val subscribeBackGroundColor: Any? = null,
        @SerializedName("subscribeBeginTime")
        val subscribeBeginTime: Any? = null,
        @SerializedName("subscribeBeginTimeValue")
        val subscribeBeginTimeValue: Any? = null,
        @SerializedName("subscribeEndTime")
        val subscribeEndTime: Any? = null,
        @SerializedName("subscribeEndTimeValue")
        val subscribeEndTimeValue: Any? = null,
        @SerializedName("subscribeNoticeInfo")
        val subscribeNoticeInfo: Any? = null,
        @SerializedName("subscribeStatus")
        val subscribeStatus: String? = null,
        @SerializedName("subscribeStatusDesc")
        val subscribeStatusDesc: Any? = null,
        @SerializedName("summary")
        val summary: Any? = null,
        @SerializedName("transferType")
        val transferType: Any? = null,
        @SerializedName("unreadNum")
        var unreadNum: Int? = null,//未读消息数
        @SerializedName("usableFlag")
        val usableFlag: Any? = null,
        @SerializedName("userDescribe")
        val userDescribe: Any? = null,
        @SerializedName("userLabelDTOList")
        val userLabelDTOList: List<UserLabelDTOList>? = null,
        /*
         ** 额外字段，自己维护，服务端推送的字段
         */
        // 最近一条消息
        val lastMsgContent: String? = null,
        // 最新消息发送时间
        val lastMsgTimestamp: Long? = null,
        val consultStatusValue: String? = null,
        val consultStatusExplain: String? = null,
        var groupId: String? = null,
        var groupName: String? = null,
        var groupAvatar: String? = null
) : Serializable {

}
