/*
 * Serializable Gson model of a doctor's base profile. Its string, integer and nested-object fields
 * are matched to JSON keys by name, except that the JSON id is stored as doctorId.
 */
package com.dratezo.common.beans.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so a missing key leaves the field null and
 * readers must null-check it.
 */
data class FHDoctorBaseInfo(
    @SerializedName("id")
    val doctorId: String? = null,
    val baseInfoFlag: Int? = null,
    val hospital: String? = null,
    val department: String? = null,
    val hospitalDepartmentObj: BaseDoctorIdNameBean? = null,
    val hospitalObj: BaseDoctorIdNameBean? = null,
    val openid: String? = null,
    val positional: String? = null,
    val isAuthonRedis: Int? = null,
    val positionalObj: DoctorPositionalObj? = null,
    val professionObj: DoctorProfessionObj? = null,
    val professionType: Int? = null,
    val regAuditStatus: Int? = null,
    val temporaryProfessionType: Int? = null,
    val truename: String? = null,
) : Serializable
