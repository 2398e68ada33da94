/*
 * Declares the Retrofit calls for video consultations. Each call POSTs a caller-built RequestBody
 * and returns an RxJava Observable of a BaseDto that holds the typed payload. Callers should check
 * isSuccess before they read data or result.
 */
package com.dratezo.call.net

import com.dratezo.call.model.VideoDiagnoseModel
import com.dratezo.call.model.VideoInitParams
import com.dratezo.call.model.VideoUserInfoModel
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface CallApiService {

    /**
     * 获取登录前的入参信息
     */
    @POST("be/api/video-consult-product/im/getUserSig")
    fun getIntInfo(@Body jsonObject: RequestBody): Observable<BaseDto<VideoInitParams>>

    /**
     * The leading slash makes this path resolve from the host root rather than from the base URL's
     * path, unlike the other endpoints here.
     */
    @POST("/api/consult-product/video/user/getUserSign")
    fun getUserSign(@Body jsonObject: RequestBody): Observable<BaseDto<CallParamBean>>

    /**
     * The reply holds one VideoDiagnoseModel, while queryCallingList returns a list of them.
     */
    @POST("be/api/video-consult-product/video/queryByDiagnoseId")
    fun queryByDiagnoseId(@Body jsonObject: RequestBody): Observable<BaseDto<VideoDiagnoseModel>>

    /**
     * 视频问诊查询通话列表
     */
    @POST("be/api/video-consult-product/video/queryCallingList")
    fun queryCallingList(@Body jsonObject: RequestBody): Observable<BaseDto<List<VideoDiagnoseModel>>>

    /**
     * 视频问诊根据问诊id获取用户信息。
     */
    @POST("api/consult-product/common-consult/user/queryOrderDetailByDiagnoseId")
    fun queryOrderDetailByDiagnoseId(@Body jsonObject: RequestBody): Observable<BaseDto<VideoUserInfoModel>>

    /**
     * 视频问诊同步视频状态
     */
    @POST("be/api/video-consult-product/video/syncCallStatus")
    fun syncCallStatus(@Body jsonObject: RequestBody): Observable<BaseDto<Any>>

}
