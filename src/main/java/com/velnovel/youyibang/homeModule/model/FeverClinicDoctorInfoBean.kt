/*
 * Holds one doctor's details as immutable values, with hospital, department, online status and
 * treatment counts, and is Serializable so it can go through Java object serialization.
 */
package com.velnovel.youyibang.homeModule.model

import java.io.Serializable

/**
 * All eleven properties are nullable and default to null, so the class can be built with no
 * arguments and absent values stay null. Only the two treatment counts are Int; the rest are
 * String. Equality and copy cover every field.
 */
data class FeverClinicDoctorInfoBean(val doctorName: String? = null,
                                     val doctorId: String? = null,
                                     val hospitalId: String? = null,
                                     val hospitalName: String? = null,
                                     val standardDepartmentName: String? = null,
                                     val standardDepartmentId: String? = null,
                                     val onlineStatus: String? = null,
                                     val waitingConsult: String? = null,
                                     val treatmentNum: Int? = null,
                                     val treatmentSurplusNum: Int? = null,
                                     val consultSource: String? = null) : Serializable
