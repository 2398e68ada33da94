package com.velnovel.youyibang.mainPage.apiService

import com.dratezo.common.beans.BaseResponseBean
import com.dratezo.common.net.BaseDto
import com.velnovel.youyibang.mainPage.bean.AppVersionBean

import io.reactivex.Observable

import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * 首页相关接口
 */
interface MainApiService {
    //检查更新
    @POST("be/api/octopus-service/api/homepage/queryDoctorVersionInfo")
    fun checkAPPUpdateRequest(@Body body: RequestBody): Observable<BaseResponseBean<AppVersionBean>>

    //验证域名有效性
    @GET
    fun verificationConfigDomainName(
        @Url url: String,
        @QueryMap stringMap: HashMap<String, String>
    ): Observable<BaseDto<String>>

    /**
     * 绑定公众号状态接口
     */
    @GET("be/api/wechat-yyb/wechat/isSubscribe")
    fun isBindOfficeAccountApi(
        @Query("userNo") userNo: String
    ): Observable<BaseDto<Boolean>>

    /**
     * 配置中心-获取静态配置
     */
    @GET("be/api/octopus-service/api/static/queryStaticConfigInfo")
    fun getAppStaticConfigInfo(@Query("versionCode") versionCode: String,
                               @Query("key") key: String): Observable<BaseResponseBean<String>>
}
