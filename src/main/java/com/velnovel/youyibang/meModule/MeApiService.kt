/*
 * Declares the Retrofit endpoints behind the "me" page, each posting a JSON RequestBody built by
 * the caller.
 */
package com.velnovel.youyibang.meModule

import com.dratezo.model_network.BaseDto
import com.velnovel.youyibang.homeModule.model.Booth
import com.velnovel.youyibang.homeModule.model.CosultStatisticsBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface MeApiService{
    /**
     * The reply arrives as an RxJava Observable whose BaseDto carries the Booth.
     */
    @POST("be/api/dynamicbooth-service/api/booth/query")
    fun getHealthHelperInfoMe(@Body requestBody: RequestBody): Observable<BaseDto<Booth>>

    /**
     * 咨询统计数据
     */
    @POST("api/consult-product/consult-supplement/statistics")
    fun getConsultStatistics(@Body requestBody: RequestBody): Observable<BaseDto<CosultStatisticsBean>>
}
