/*
 * Declares Retrofit POST endpoints for IM consultation features. Each method takes a RequestBody
 * that the caller has already built and returns an RxJava Observable of a BaseDto-wrapped reply.
 * The network call runs only when that Observable is subscribed. Two IM status methods use the
 * BaseDto from model_network, while the rest use the one from common.net.
 */
package com.dratezo.im.apiservice

import com.dratezo.common.net.BaseDto
import com.dratezo.im.chat.model.BindTelBean
import com.dratezo.im.chat.model.ConsultPatientExtInfo
import com.dratezo.im.chat.model.PrescriptionAuthorityBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface IMApiService {

    /**
     * 查询就诊人扩展信息
     */
    @POST("api/consult-product/common-consult/queryConsultPatientExtInfo")
    fun queryConsultPatientExtInfo(@Body body: RequestBody): Observable<BaseDto<ConsultPatientExtInfo>>

    /**
     * 针对上、下线医生发送IM状态
     */
    @POST("api/consult-product/msg/doctor/notifyImStatus")
    fun sendNotifyIMStatusRequest(@Body body: RequestBody): Observable<com.dratezo.model_network.BaseDto<Boolean>>

    /**
     * Group counterpart of the doctor IM status notice; the reply is a Boolean in the
     * model_network BaseDto.
     */
    @POST("api/consult-product/group/notifyUserImStatus")
    fun sendNotifyGroupIMStatusRequest(@Body body: RequestBody): Observable<com.dratezo.model_network.BaseDto<Boolean>>

    /**
     * 云医院处方状态消息发送
     */
    @POST("api/cloud-hospital/consultation/query/sendCardMsgLog")
    fun hospitalPrescriptionStatusRequest(@Body body: RequestBody): Observable<BaseDto<Boolean>>

    /**
     * Posts to sendIVR; the reply's data is left untyped.
     */
    @POST("api/consult-product/quick-consult/sendIVR")
    fun callreminderOnline(@Body body: RequestBody): Observable<BaseDto<Any>>

    /**
     * 是否使用默认手机号拨打电话
     */
    @POST("api/consult-product/consult-tel/queryBindTel")
    fun queryBindTel(@Body body: RequestBody): Observable<BaseDto<BindTelBean>>

    /**
     * IM开方时，通知服务端发送处方电子卡片
     */
    @POST("api/cloud-hospital/consultation/sendPubCardMsg")
    fun sendPubCardMsg(@Body body: RequestBody): Observable<BaseDto<Boolean>>

    /**
     * The prescription authority list reply is parsed into PrescriptionAuthorityBean.
     */
    @POST("api/consult-product/consult/prescription/authorityList")
    fun prescriptionAuthorityList(@Body body: RequestBody): Observable<BaseDto<PrescriptionAuthorityBean>>

    /**
     * The updateBiz reply data is left untyped, so callers must inspect its shape themselves.
     */
    @POST("api/consult-product/consult-supplement/updateBiz")
    fun updateBizData(@Body body: RequestBody): Observable<BaseDto<Any>>

    /**
     * The reply is parsed as ConsultPatientExtInfo, the same type the patient info query returns.
     */
    @POST("api/consult-product/common-consult/doctor/sendExtCommonConfirm")
    fun sendExtCommonConfirm(@Body body: RequestBody): Observable<BaseDto<ConsultPatientExtInfo>>

    /**
     * 下线添加监护人
     */
    @POST("api/consult-product/common-consult/doctor/sendGuarderFillReq")
    fun sendGuarderFillReq(@Body body: RequestBody): Observable<BaseDto<ConsultPatientExtInfo>>

    /**
     * The reply is parsed as ConsultPatientExtInfo.
     */
    @POST("api/consult-product/doctor-push/send/serverPack")
    fun sendServerPack(@Body body: RequestBody): Observable<BaseDto<ConsultPatientExtInfo>>

    /**
     * The settings list comes back untyped rather than as a list type.
     */
    @POST("api/consult-product/consultSettings/queryConsultSettingsList")
    fun queryConsultSettingsList(@Body body: RequestBody): Observable<BaseDto<Any>>

    /**
     * The video duration check leaves its data untyped (a map that may hold errorMsg).
     */
    @POST("api/consult-product/quick-consult/checkVideoDuration")
    fun queryCheckVideoDuration(@Body body: RequestBody): Observable<BaseDto<Any>>

    /**
     * This endpoint is under the rp-product path rather than consult-product, and its reply data
     * is untyped.
     */
    @POST("api/rp-product/rp/product/twoConfirmSendMedicineSuggestInLightning")
    fun twoConfirmSendMedicineSuggestInLightning(@Body body: RequestBody): Observable<BaseDto<Any>>
}
