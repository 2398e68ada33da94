/*
 * Declares the Retrofit endpoints for messages. The GET calls list message types and fetch the
 * messages of one type, while the POST calls take a JSON body to mark a type as read or to list
 * group chats. Each call returns an RxJava Observable of BaseDto.
 */
package com.velnovel.youyibang.message

import com.dratezo.model_network.BaseDto

import io.reactivex.Observable

import java.util.HashMap
import java.util.List

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface MessageApiService{

    @GET("be/api/seahorse-service/api/msg/queryMsgTypes")
    fun queryMsgType() : Observable<BaseDto<MutableList<MessageDataBean>>>

    /**
     * Each map entry becomes a query parameter, and the payload may be null.
     */
    @GET("be/api/seahorse-service/api/msg/queryUserMsgByType")
    fun getMsgListWithType(@QueryMap queryMap : HashMap<String, Any>): Observable<BaseDto<MessageTypeDetailDataBean?>>

    @POST("be/api/seahorse-service/api/msg/readAll")
    fun readAllMsgWithType(@Body requestBody : RequestBody): Observable<BaseDto<Boolean>>

    @POST("api/consult-product/chat/group/doctor/join/list")
    fun getGroupChatList(@Body requestBody: RequestBody): Observable<BaseDto<HomeMessageGroupDateilsBean>>
}
