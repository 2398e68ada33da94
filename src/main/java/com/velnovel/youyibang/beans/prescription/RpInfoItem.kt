/*
 * One drug line of a prescription, filled from JSON by Gson through the @SerializedName keys and
 * Serializable so the whole object can be written out with Java serialization. Every field is a
 * nullable String or boxed number, all of which are themselves Serializable.
 */
package com.velnovel.youyibang.beans.prescription

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so on the JVM Kotlin also provides a parameterless constructor,
 * and Gson starts from these defaults. A key missing from the JSON keeps "" or 0, but an explicit
 * JSON null still stores null, so readers must null-check. Each key matches its property name
 * except is_dtp, which maps to isDtp. The yes/no fields, such as isCrossBorderRp and isJoinRp,
 * arrive as Int rather than Boolean.
 */
data class RpInfoItem(
      @SerializedName("commonName")
      val commonName: String? = "",
      @SerializedName("commonRpId")
      val commonRpId: Int? = 0,
      @SerializedName("count")
      val count: Int? = 0,
      @SerializedName("countUnit")
      val countUnit: String? = "",
      @SerializedName("detailId")
      val detailId: Int? = 0,
      @SerializedName("drugCountUnitDefault")
      val drugCountUnitDefault: String? = "",
      @SerializedName("drugId")
      val drugId: Int? = 0,
      @SerializedName("drugUseTypeDefault")
      val drugUseTypeDefault: String? = "",
      @SerializedName("externalUnit")
      val externalUnit: String? = "",
      @SerializedName("isCrossBorderRp")
      val isCrossBorderRp: Int? = 0,            //是否是跨境处方
      @SerializedName("is_dtp")
      val isDtp: Int? = 0,
      @SerializedName("isJoinRp")
      val isJoinRp: Int? = 0,                   //是否拼组
      @SerializedName("jiLiang")
      val jiLiang: String? = "",
      @SerializedName("pack")
      val pack: String? = "",
      @SerializedName("pingCi")
      val pingCi: String? = "",
      @SerializedName("rateId")
      val rateId: Int? = 0,
      @SerializedName("remark")
      val remark: String? = "",
      @SerializedName("rpCommonBangNum")
      val rpCommonBangNum: Float? = 0F,
      @SerializedName("rpCommonBangScore")
      val rpCommonBangScore: Int? = 0,
      @SerializedName("rpCommonDrugName")
      val rpCommonDrugName: String? = "",
      @SerializedName("rpCommonPrice")
      val rpCommonPrice: Double? = 0.0,
      @SerializedName("rpDrugStock")
      val rpDrugStock: Int? = 0,
      @SerializedName("rpSpecName")
      val rpSpecName: String? = "",
      @SerializedName("skuId")
      val skuId: String? = "",
      @SerializedName("specId")
      val specId: Int? = 0,
      @SerializedName("taxRateRp")
      val taxRateRp: Int? = 0,                  //商品税率
      @SerializedName("unit")
      val unit: String? = "",               //用量
      @SerializedName("unitId")
      val unitId: Int? = 0,
      @SerializedName("usageId")
      val usageId: Int? = 0,                    //用法id
      @SerializedName("useDrugDay")
      val useDrugDay: Int? = 0,
      @SerializedName("useType")
      val useType: String? = ""
) : Serializable
