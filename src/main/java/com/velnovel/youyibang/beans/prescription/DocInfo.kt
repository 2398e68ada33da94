/*
 * Carries a doctor's profile as Gson reads it from JSON, each property keyed by its
 * SerializedName, with nullable fields defaulting to empty text or false.
 */
package com.velnovel.youyibang.beans.prescription

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implements Serializable, so every property type must stay serializable; a field of a
 * non-serializable type would make Java serialization throw NotSerializableException.
 */
data class DocInfo(
        @SerializedName("departmentId")
        val departmentId: String? = "",
        @SerializedName("doctorDepartment")
        val doctorDepartment: String? = "",
        @SerializedName("doctorESign")
        val doctorESign: String? = "",
        @SerializedName("doctorHospital")
        val doctorHospital: String? = "",
        @SerializedName("doctorId")
        val doctorId: String? = "",
        @SerializedName("doctorIdCard")
        val doctorIdCard: String? = "",
        @SerializedName("doctorName")
        val doctorName: String? = "",
        @SerializedName("hospitalId")
        val hospitalId: String? = "",
        @SerializedName("isRecord")
        val isRecord: Boolean? = false,
        @SerializedName("jobTitle")
        val jobTitle: String? = "",
        @SerializedName("standardDepartmentId")
        val standardDepartmentId: String? = "",
        @SerializedName("standardDepartmentName")
        val standardDepartmentName: String? = ""
) : Serializable
