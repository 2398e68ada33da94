/*
 * Holds one user's patient details, with every field nullable and mutable.
 */
package com.velnovel.youyibang.homeModule.model

data class UserInfoResBean(
    var userId: String?,
    var patientId: String?,
    var patientName: String?,
    var patientAge: String?,
    var patientGender: String?,
    var masterCode: String?
)
