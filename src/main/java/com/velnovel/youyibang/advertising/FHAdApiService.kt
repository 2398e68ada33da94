/*
 * Retrofit declaration of the ad resource query: a POST with a body the caller builds, returning
 * an RxJava Observable of the wrapped ad data.
 */
package com.velnovel.youyibang.advertising

import com.dratezo.model_network.BaseDto

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface FHAdApiService {

    @POST("be/api/resourcecenter-service/pub/resource/batchQueryResource")
    fun getFHAdData(@Body body: RequestBody): Observable<BaseDto<FHADDataBean>>
}
