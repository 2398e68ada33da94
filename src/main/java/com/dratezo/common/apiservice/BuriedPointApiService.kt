package com.dratezo.common.apiservice

import com.dratezo.common.net.BaseDto
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 *
 * description ：神策埋点
 */
interface BuriedPointApiService {

    // 传递埋点入参给后台
    @POST("be/api/octopus-service/api/logger/logCollect")
    fun translateSensorsData(@Body requestBody: RequestBody): Observable<BaseDto<Any>>


}
