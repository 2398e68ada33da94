/*
 * Holds one drug line of a prescription as Gson maps it from JSON and as Java serialization
 * carries it. It has ids for the drug, its document and SKU, plus quantity, price and stock. Rate,
 * unit and usage each pair an id with display text.
 */
package com.velnovel.youyibang.beans.prescription

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * documentId, drugId and useDrugDay default to null while the other numbers default to zero, so an
 * unset value can be told apart from a real zero.
 */
data class RpInfo(
        @SerializedName("commonName")
        var commonName: String? = "",
        @SerializedName("documentId")
        var documentId: Int? = null,
        @SerializedName("drugId")
        var drugId: Int? = null,
        @SerializedName("drugQuantity")
        var drugQuantity: Int? = 0,
        @SerializedName("price")
        var price: Double? = 0.0,
        @SerializedName("rate")
        var rate: String? = "",
        @SerializedName("rateId")
        var rateId: Int? = 0,
        @SerializedName("remark")
        var remark: String? = "",
        @SerializedName("skuId")
        var skuId: String? = "",
        @SerializedName("stock")
        var stock: Int? = 0,
        @SerializedName("unit")
        var unit: String? = "",
        @SerializedName("unitId")
        var unitId: Int? = 0,
        @SerializedName("unitValue")
        var unitValue: String? = "",
        @SerializedName("usageId")
        var usageId: Int? = 0,
        @SerializedName("usageName")
        var usageName: String? = "",
        @SerializedName("useDrugDay")
        var useDrugDay: Int? = null
) : Serializable
