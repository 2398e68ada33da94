/*
 * Declares Retrofit endpoints for doctor information, each returning an RxJava Observable of a
 * BaseDto wrapper; the caller builds the query map or request body and subscribes to get the
 * parsed result.
 */
package com.dratezo.common.apiservice

import com.dratezo.common.beans.config.DoctorInfoBean
import com.dratezo.common.beans.config.FHCloudHisInfo
import com.dratezo.common.beans.config.FHDoctorBaseInfo
import com.dratezo.common.net.BaseDto
import io.reactivex.Observable
import java.util.HashMap
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface BaseInfoApiService {
    // 获取医生首页信息
    @GET("be/api/octopus-service/api/doctor/queryHomePageInfo")
    fun getDoctorInfoApi (
        @QueryMap paramMap: HashMap<String, Any>
    ): Observable<BaseDto<DoctorInfoBean?>>

    // 获取医生基本信息
    @POST
    fun getDoctorBaseInfo(
        @Url url: String,
        @Body body: RequestBody
    ): Observable<BaseDto<FHDoctorBaseInfo?>>

    // 按标签值查询云his信息
    @POST("be/api/octopus-service/api/user/queryInGroupByTagValue")
    fun getCloudHisDoctorApi (
        @Body body: RequestBody
    ): Observable<BaseDto<FHCloudHisInfo?>>

}
