/*
 * Holds a patient profile read from JSON by Gson: age, sex, pregnancy, illnesses with ICD-10
 * codes, contraindications and a document id. It is Serializable, so it can be written out as a
 * Java-serialized object.
 */
package com.velnovel.youyibang.beans.prescription

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Several id and code fields are plain strings rather than lists or numbers, and every field is
 * nullable, so a JSON null replaces the default.
 */
data class SickInfo(

    @SerializedName("age")
    val age: Int? = 0,

    @SerializedName("cardNo")
    val cardNo: String? = "",

    @SerializedName("contraindications")
    val contraindications: String? = "",

    @SerializedName("contraindicationsId")
    val contraindicationsId: String? = "",

    @SerializedName("diseaseNameIcd10Code")
    val diseaseNameIcd10Code: String? = "",

    @SerializedName("documentId")
    val documentId: Int? = 0,

    @SerializedName("hasOtherIllness")
    val hasOtherIllness: String? = "",

    @SerializedName("icd10Code")
    val icd10Code: String? = "",

    @SerializedName("illIds")
    val illIds: String? = "",

    @SerializedName("illNames")
    val illNames: String? = "",

    @SerializedName("name")
    val name: String? = "",

    @SerializedName("pregnant")
    val pregnant: String? = "",

    @SerializedName("sex")
    val sex: String? = ""
) : Serializable
