/*
 * Retrofit service with two POST calls whose full address comes from the @Url argument. Both calls
 * answer as RxJava Observables of BaseDto; uploadImage sends the multipart body as the request
 * body.
 */
package com.velnovel.youyibang.Certification.apiService

import com.dratezo.model_network.BaseDto
import com.velnovel.youyibang.beans.UploadDocImgBean
import com.velnovel.youyibang.beans.cert.DoctorAuthInfo

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface DocotorAuthApiService {

    @POST
    fun getDoctorInfoRequest(@Url url: String): Observable<BaseDto<DoctorAuthInfo>>


    @POST
    fun uploadImage(@Url url: String, @Body multipart: MultipartBody): Observable<BaseDto<UploadDocImgBean>>
}
