/*
 * Retrofit interface in which each method POSTs a caller-built RequestBody. Each returns a
 * nullable RxJava Observable of BaseResponseBean, wrapping a PatientManagerBean for the two
 * patient calls and a mutable PatientTagBean list for the tag call.
 */
package com.velnovel.youyibang.patientmanager.apiservice

import com.dratezo.common.beans.BaseResponseBean
import com.velnovel.youyibang.beans.patientmanager.PatientManagerBean
import com.velnovel.youyibang.beans.patientmanager.PatientTagBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface PMApiService {

    /**
     * Paths are relative and resolve against the Retrofit base URL.
     */
    @POST("be/api/dratezo-doctor/doc/patitent/pageShow")
    fun getPatitentPageShow(@Body body: RequestBody?): Observable<BaseResponseBean<PatientManagerBean>>?

    @POST("be/api/dratezo-doctor/doc/patitent/list")
    fun getPatitentPageShowByTime(@Body body: RequestBody?): Observable<BaseResponseBean<PatientManagerBean>>?


    @POST("be/api/dratezo-doctor/doc/patitent/groupPatientCountByTag")
    fun groupPatientCountByTag(@Body body: RequestBody?): Observable<BaseResponseBean<MutableList<PatientTagBean>>>?


}
