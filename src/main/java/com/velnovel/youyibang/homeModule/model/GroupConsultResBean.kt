package com.velnovel.youyibang.homeModule.model

/**
 * Every field is nullable with a null default, so a response that omits a key leaves it null.
 * Callers must null-check times, status and the nested user and doctor info before use.
 */
data class GroupConsultResBean(
    var groupId: String? = null,//分组咨询的ID
    var groupName: String? = null,//分组咨询名称
    var showGroupName: String? = null,//显示名称
    var groupAvatar: String? = null,//分组头像
    var groupRemark: String? = null,//分组备注
    var groupStatus: String? = null,//群组状态
    var groupActiveState: String? = null,//IM群中的状态
    var createdTimeValue: Long? = null,//创建时间
    var consultStartTimeValue: Long? = null,//咨询开始时间
    var consultEndTimeValue: Long? = null,//咨询结束时间
    var currentServerTimeValue: Long? = null,//服务器当前时间
    var latestMsgTime: Long? = null,//分组最后一条消息时间
    var latestMsgShowContent: String? = null,//分组最后一条消息显示内容
    var readFlag: String? = null,//已读标记位
    var imUrl: String? = null, //IM凭证
    var userInfoResDTO: UserInfoResBean? = null,//用户信息
    var doctorInfoResDTO: DoctorInfoResBean? = null//医生信息
)
