/*
 * Declares the Retrofit endpoints for the agreement flow. Each one POSTs a request body that the
 * caller builds and returns an RxJava Observable wrapped in BaseDto. Three endpoints use
 * protocol-center paths, and signing the labor agreement uses a payment path.
 */
package com.velnovel.youyibang.loginnew

import com.dratezo.common.beans.config.AgreementInfoBean
import com.dratezo.common.net.BaseDto
import com.velnovel.youyibang.beans.login.AgreementDataBean
import io.reactivex.Observable
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Callers get this service from HttpEngine.getApiService, which can return null, so every call
 * site reaches it through a safe call.
 */
interface AgreementApiService {
    /**
     *  查询用户签署协议
     */
    @POST("api/protocol-center/api/user/sign/checkUserSignAndResNewAgreement")
    fun checkUserIsSignAgreementInfo(@Body okRequestBody: RequestBody): Observable<BaseDto<AgreementDataBean>>

    /**
     *  查询协议
     */
    @POST("api/protocol-center/api/agreement/queryAgreementInfo")
    fun queryAgreementInfo(@Body okRequestBody: RequestBody): Observable<BaseDto<List<AgreementInfoBean>>>

    /**
     *  用户签署协议
     */
    @POST("api/protocol-center/api/user/sign/userSignAgreement")
    fun signAgreement(@Body okRequestBody: RequestBody): Observable<BaseDto<ResponseBody>>

    /**
     *  签署劳务协议
     */
    @POST("be/api/mall-payment-c/api/commissiondisposal/sign/verifiedUserByDoctorId")
    fun signLaborAgreement(@Body okRequestBody: RequestBody): Observable<BaseDto<ResponseBody>>
}
