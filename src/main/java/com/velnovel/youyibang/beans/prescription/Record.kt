/*
 * Bundles a doctor id, Ill and RpInfo lists and an optional template, for Gson mapping and Java
 * serialization.
 */
package com.velnovel.youyibang.beans.prescription

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so JSON keys that are absent keep these values, while an explicit
 * JSON null still yields null.
 */
data class Record(
        @SerializedName("doctorId")
        var doctorId: Int? = 0,
        @SerializedName("illList")
        var illList: List<Ill>? = emptyList(),
        @SerializedName("rpInfos")
        var rpInfos: List<RpInfo>? = emptyList(),
        @SerializedName("templateId")
        var templateId: Int? = null,
        @SerializedName("templateTitle")
        var templateTitle: String? = ""
) : Serializable
