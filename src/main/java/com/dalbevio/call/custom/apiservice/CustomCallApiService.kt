/*
 * Declares the Retrofit endpoint that posts a request body and emits the user-side call parameters
 * inside the shared response envelope.
 */
package com.dalbevio.call.custom.apiservice

import com.dalbevio.call.custom.bean.CallParamBean
import com.dalbevio.call.net.BaseDto

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface CustomCallApiService {

    @POST("/api/consult-product/video/user/getUserSign")
    fun getUserSign(@Body requestBody: RequestBody):
            Observable<BaseDto<CallParamBean>>

}
