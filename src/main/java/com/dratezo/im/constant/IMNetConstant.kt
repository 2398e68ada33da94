/*
 * Holds the chat module's request addresses as strings. Each one is made by appending a relative
 * path to one of three base addresses returned by the inherited BaseNetConstant getters. The bases
 * are read once, when the object is first accessed, and every endpoint string is fixed at that
 * moment from whatever the getters returned then. Most endpoints are read-only vals; a few are
 * vars and can be replaced at runtime for every reader, since the object is a single shared
 * instance. Nothing here makes a request.
 */
package com.dratezo.im.constant

import com.dratezo.common.net.BaseNetConstant

/**
 * 网络请求地址获取
 */
object IMNetConstant : BaseNetConstant() {
    /**
     * Object properties initialize top to bottom, so these three bases must stay above every
     * endpoint that reads them. baseUrl backs only the outpatient schedule pair, scheduleMap and
     * saveScheduleMap.
     */
    private val baseUrl = getBaseUrl()
    /**
     * baseNewUrl backs the doctor-side endpoints: referral card, service pack, video consult
     * orders, call records, quick replies and chatDetail.
     */
    private val baseNewUrl = getBaseNewUrl()
    /**
     * coreIMBaseUrl backs every endpoint from imCoreUserRegister to the end of the object. These
     * cover user registration, consult and group sessions, file upload and patient queries.
     */
    private val coreIMBaseUrl = getCoreIMBaseUrl()

    /**
     * The plus operator adds no separator, so each full address is exactly the base string
     * followed by this path.
     */
    val referralCard= baseNewUrl + "dratezo-doctor/doc/hear/referralCard"//问诊卡信息
    /**
     * Declared var, unlike most entries. Assigning a new value changes it for every later reader
     * in the process, and it is not rebuilt if the base changes.
     */
    var serverpackInfo= baseNewUrl + "dratezo-doctor/consult/serverpack/info"//(获取)服务包信息
    /**
     * Also a var, so the same reassignment rule applies; it pairs with serverpackInfo on the same
     * service pack path.
     */
    var serverpackSend= baseNewUrl + "dratezo-doctor/consult/serverpack/send"//（发送）服务包信息
    //图形接口
    val selectConsultOrderForDoc= baseNewUrl + "dratezo-doctor/doc/video/selectConsultOrderForDoc"
    /**
     * Shares its path prefix with selectConsultOrderForDoc and takeOverAppointment; only the last
     * segment differs.
     */
    val refuseOverAppointment= baseNewUrl + "dratezo-doctor/doc/video/refuseOverAppointment"	//拒绝
    val takeOverAppointment= baseNewUrl + "dratezo-doctor/doc/video/takeOverAppointment"//帮诊


    /**
     * Built from the same base and video prefix as the three entries above it.
     */
    val getCallRecords= baseNewUrl + "dratezo-doctor/doc/video/getCallRecords"

    // 检索快捷回复列表（病历常用语）
    val getQuickReplyList = baseNewUrl + "dratezo-doctor/doc/followup/shortcutwords/query"

    /**
     * Together with getQuickReplyList, these give query, delete, add and modify on the same
     * shortcut-words path.
     */
    val deleteQuickReplyItem = baseNewUrl + "dratezo-doctor/doc/followup/shortcutwords/delete"
    val saveQuickReplyItem = baseNewUrl + "dratezo-doctor/doc/followup/shortcutwords/add"
    /**
     * The modify endpoint is separate from add, so editing an existing reply and creating a new
     * one go to different addresses.
     */
    val saveQuickReplyModify = baseNewUrl + "dratezo-doctor/doc/followup/shortcutwords/modify"

    //  出诊时间地图地址
    val scheduleMap = baseUrl + "doctor/getOutDepartmentTimeById"

    // 保存出诊时间
    val saveScheduleMap = baseUrl + "doctor/updateOutDepartmentById"
    //获取图形自定义消息数据
    var chatDetail = baseNewUrl + "dratezo-doctor/chat/detail"

    // 注册用户（为用户开通im状态）
    val imCoreUserRegister=coreIMBaseUrl + "im-core/user/register"
    //查询需要本人接诊的问诊单列表
    val queryConsultOrders=coreIMBaseUrl + "consult-product/common-consult/doctor/queryConsultOrders"

    //以下是消息中心对应的im核心接口
    /**
     * 分页查询历史问诊会话
     */
    val queryImPage= coreIMBaseUrl + "consult-product/im-commom/doctor/pageQueryHistory"
    //根据诊断单id分页批量查询问诊会话
    val queryImPageByDiagnoseId= coreIMBaseUrl + "consult-product/im-commom/doctor/pageQueryByDiagnoseId"
    /**
     * 根据群组id分页批量查询群聊会话
     * /api/consult-product/im-commom/group/user/pageQuery
     */
    val queryGroupImPageByGroupId= coreIMBaseUrl + "consult-product/im-commom/group/user/pageQuery"
    /**
     * 根据诊断单id查询单个会话详情，包含聊天按钮
     * /api/consult-product/common-consult/doctor/queryConsultWithChatBtnByDiagnoseId
     */
    val queryConsultWithChatBtnByDiagnoseId= coreIMBaseUrl + "consult-product/common-consult/doctor/queryConsultWithChatBtnByDiagnoseId"

    /**
     * 根据群组id查询单个群会话详情，包含聊天按钮
     * consult-product/group/queryGroupDetailWithChatBtn
     */
    val queryGroupDetailWithChatBtnByGroupId= coreIMBaseUrl + "consult-product/group/queryGroupDetailWithChatBtn"
    /**
     * 医生接诊(用户级接口)
     */
     val acceptConsultOrder= coreIMBaseUrl + "consult-product/common-consult/doctor/acceptConsultOrder"

    /**
     * 医生拒绝接诊(用户级接口)
     */
     val refuseConsultOrder= coreIMBaseUrl + "consult-product/common-consult/doctor/refuseConsultOrder"

    /**
     * 改变专家问诊状态
     */
    val statusChange= coreIMBaseUrl + "consult-product/famous-consult/statusChange"

    /**
     * 查询名医问诊的拒绝原因
     */
    val queryRefusalConsultReason= coreIMBaseUrl + "consult-product/famous-consult/queryRefusalConsultReason"

    /*
    * 查询本次问诊是否开过处方
    * */
    val isHaveSentRp= coreIMBaseUrl + "consult-product/common-consult/doctor/chat/isSendERX"

    /*
    * 医生关闭诊断单
    * */
    val closeConsultOrder= coreIMBaseUrl + "consult-product/common-consult/doctor/closeConsultOrder"

    /**
     * 跟进
     */
    val doctorFollowUp= coreIMBaseUrl + "consult-product/famous-consult/doctor/followUp"

    /**
     * 根据诊断单id创建跟进
     */
    val createFollowUpByDiagnoseId= coreIMBaseUrl + "consult-product/famous-consult/doctor/createFollowUpByDiagnoseId"

    /**
     * 申请转诊(医生)
     */
    val transferConsultOrderApply= coreIMBaseUrl + "consult-product/transfer-consult/doctor/transferConsultOrderApply"

    // 查询患者信息
     val queryPatientInfo = coreIMBaseUrl + "consult-product/patient/doctor/queryInfo"

    //上传文件接口
    val commonUploadFile = coreIMBaseUrl + "common-file/file/uploadStream"
 //发送实名认证
    val sendRealNameReq = coreIMBaseUrl + "consult-product/common-consult/doctor/sendRealNameReq"

    //查询日程接诊配置
    val querySwitchDoctor = coreIMBaseUrl + "consult-product/querySwitch/doctor"
    //查询日程是否报道
    val queryEntranceDetail = coreIMBaseUrl + "consult-product/consult-config/queryEntranceDetail"

    //查询患者线下抽血单号
    var queryPatientOrderAndMedical:String = coreIMBaseUrl+"consult-product/patient/doctor/queryPatientOrderAndMedical"
    //查询患者诊疗单申请结果
    var queryPatientFinishedMedical:String = coreIMBaseUrl+"consult-product/patient/doctor/queryPatientFinishedMedical"

    //查询患者诊疗单列表
    var queryPatientFinishedOrder:String = coreIMBaseUrl+"consult-product/patient/doctor/queryPatientFinishedOrder"

    //根据orderId查询患者诊疗单详情
    var queryPatientFinishedOrderByOrderId:String = coreIMBaseUrl+"consult-product/patient/doctor/queryPatientFinishedOrderByOrderId"

    //创建多人问诊
    var groupConsultCreate = coreIMBaseUrl+"consult-product/group/consult/create"
}
