/*
 * Declares three Retrofit POST endpoints for quick consult settings: reading the doctor's
 * settings, updating them, and fetching a count. Each takes a caller-built OkHttp request body and
 * returns an RxJava Observable of a BaseDto wrapper. Only quickSettingCount accepts a null body.
 */
package com.velnovel.youyibang.homeModule.apiService

import com.dratezo.model_network.BaseDto
import com.velnovel.youyibang.homeModule.model.FeverClinicDoctorInfoBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface FeverClinicApiService {

    /**
     * 获取夜间门诊开关状态
     */
    @POST("api/consult-product/rpc/consultQuickSettings/selectDoctor")
    fun queryFeverClinicDoctorInfo(@Body requestBody: RequestBody): Observable<BaseDto<FeverClinicDoctorInfoBean>>


    /**
     * 设置夜间门诊和工作室开关状态
     */
    @POST("api/consult-product/rpc/consultQuickSettings/update")
    fun modifyFeverClinicDoctorInfo(@Body requestBody: RequestBody): Observable<BaseDto<Boolean>>


    /**
     * 判断用户是否在夜间门诊或工作室模块
     */
    @POST("api/consult-product/rpc/consultQuickSettings/count")
    fun quickSettingCount(@Body requestBody: RequestBody?): Observable<BaseDto<Int>>

}
