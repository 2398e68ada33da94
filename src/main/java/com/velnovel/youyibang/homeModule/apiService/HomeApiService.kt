/*
 * Declares the Retrofit endpoints the home screen loads from: live and course content, consult and
 * group-chat lists, the group-chat entitlement check, the Tw support check, schedule info, booth
 * data and the combined index data. Every method is a POST returning an RxJava Observable.
 * checkDoctorSupportTw and queryScheduleInfo wrap their result in BaseResponseBean, and all the
 * others use the common BaseDto. queryConsultRoomListApi, queryConsultOrdersData and
 * getHomeDoctorAndConsultRoomData accept a null body; the other bodied calls require one.
 */
package com.velnovel.youyibang.homeModule.apiService

import com.dratezo.common.beans.BaseResponseBean
import com.dratezo.common.net.BaseDto
import com.velnovel.youyibang.beans.KnowLedgeHomeListNewBean
import com.velnovel.youyibang.beans.home.HomePageRoot
import com.velnovel.youyibang.beans.schedule.HomeDeparmentScheduleInfoBetweenDateBean
import com.velnovel.youyibang.homeModule.model.HomeBoothsDataBean
import com.velnovel.youyibang.homeModule.model.HomeClassRoomCount
import com.velnovel.youyibang.homeModule.model.HomeConsultRoomDataBean
import com.velnovel.youyibang.homeModule.model.HomeConsultingDataBean
import com.velnovel.youyibang.homeModule.model.SupportTWBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface HomeApiService {


    /**
     * 动态作品和配置获取：科室获取优医课程，直播信息，环境游消息
     */
    @POST("be/api/dratezo-doctor/homePage/homePageRoot")
    fun getHomeLiveAndCourseData(@Body requestBody: RequestBody): Observable<BaseDto<KnowLedgeHomeListNewBean>>

    /**
     * 获取首页的咨询接口的数量和对应数据
     */
    @POST("api/consult-search/consult/doctor/queryConsult")
    fun queryHomeConsultList(@Body requestBody: RequestBody): Observable<BaseDto<HomeConsultingDataBean>>

    /**
     * 获取首页的群聊接口的数量和对应数据
     */
    @POST("api/consult-product/doctor-info/queryConsultOrders")
    fun queryConsultRoomListApi(@Body requestBody: RequestBody?): Observable<BaseDto<HomeConsultRoomDataBean>>

    /**
     * 查询用户是否有群聊权益接口
     */
    @POST("api/consult-product/doctor-info/myConsultingRoom")
    fun queryConsultOrdersData(@Body requestBody: RequestBody?): Observable<BaseDto<HomeClassRoomCount>>


    /***
     * 获取专家级别和是否支持特问
     */
    @POST("be/api/dratezo-doctor/doctorServePackOrder/checkIsSupportTw")
    fun checkDoctorSupportTw(@Body requestBody:RequestBody): Observable<BaseResponseBean<SupportTWBean>>


    /**
     * Sends a POST with no request body and no parameters, so the client passes no dates for the
     * range this call returns.
     */
    @POST("be/api/dratezo-doctor/schedule/getScheduleInfoBetweenDate")
    fun queryScheduleInfo(): Observable<BaseResponseBean<HomeDeparmentScheduleInfoBetweenDateBean>>

    /**
     * 首页知占商位数据获取
     */
    @POST("be/api/dynamicbooth-service/api/landingPage/queryEX")
    fun getHomeBoothsData(@Body requestBody:RequestBody): Observable<BaseDto<HomeBoothsDataBean>>


    /**
     * 医生获取首页的数据接口 （知占，优医课程、优医直播、名医大咖、咨询室、群聊、广告）
     */
    @POST("be/api/dratezo-doctor/homePage/getIndexDataV2")
    fun getHomeDoctorAndConsultRoomData(@Body requestBody:RequestBody?): Observable<BaseDto<HomePageRoot>>

}
