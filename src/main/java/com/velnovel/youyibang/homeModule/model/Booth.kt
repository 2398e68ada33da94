/*
 * Holds one home-page booth, or section, as read from JSON. Fields tagged with @SerializedName
 * carry the server's data. The remaining mutable fields are set later on the client: exposure
 * tracking, live course and audio room data, and the patient list with its counts and audit state.
 */
package com.velnovel.youyibang.homeModule.model

import com.google.gson.annotations.SerializedName
import com.velnovel.youyibang.beans.KnowLedgeHomeListNewBean
import com.velnovel.youyibang.beans.home.HomePageRoot
import java.io.Serializable

data class Booth(
    @SerializedName("boothBuriedPointRespList")
    val boothBuriedPointRespList: Any? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("decoration")
    val decoration: HomeBoothsDecoration? = null,
    @SerializedName("dimension")
    val dimension: HomeBoothsDimension? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("paramBinding")
    val paramBinding: String? = null,
    @SerializedName("resourceModule")
    val resourceModule: HomeBoothsResourceModule? = null,
    @SerializedName("resourceModuleCode")
    val resourceModuleCode: String? = null,
    @SerializedName("style")
    val style: String? = null,
    @SerializedName("template")
    var template: String? = null,
    @SerializedName("type")
    val type: Int? = null,
    //是否需要曝光埋点
    var needExposureBury: Boolean = true,
    //直播：课程数据
    var liveAndCourseDataBean: KnowLedgeHomeListNewBean? = null,
    //直播：音频数据
    var roomData: HomePageRoot? = null,
    //我的患者：是否需要更新
    var needRefreshBooth: Boolean? = false,
    //我的患者：患者列表
    val contentList: ArrayList<KnowLedgeHomeListNewBean.ItemsBean> = arrayListOf(),
    //我的患者：页面其余数据
    var consultNumberBean: HomeConsultNumberBean? = null,
    //审核状态
    var auditStatus: Int? = null,
    //当前区域是否有待处理的患者
    var havePatient: Boolean? = false
) : Serializable
