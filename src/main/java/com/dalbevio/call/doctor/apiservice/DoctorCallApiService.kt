/*
 * Declares Retrofit endpoints for the doctor side of a video call; each posts a raw request body
 * and emits an RxJava Observable of the shared response envelope.
 */
package com.dalbevio.call.doctor.apiservice

import com.dalbevio.call.doctor.bean.DoctorCallInfo
import com.dalbevio.call.net.BaseDto

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface DoctorCallApiService {

    /**
     * Returns the doctor-side call setup, with the same DoctorCallInfo type as the user-sign call.
     */
    @POST("/api/consult-product/video/doctor/getDoctorSign")
    fun getVideoInitParams(@Body requestBody: RequestBody):
            Observable<BaseDto<DoctorCallInfo>>

    //获取视频音频userSign
    @POST("/api/consult-product/video/doctor/getVideoUserSign")
    fun getVideoUserSign(@Body requestBody: RequestBody):
            Observable<BaseDto<DoctorCallInfo>>


    /**
     * 切换视频的音视频类型
     */
    @POST("/api/consult-product/video/changeVideoCallType")
    fun changeVideoCallType(@Body requestBody: RequestBody):
            Observable<BaseDto<Any>>
}
