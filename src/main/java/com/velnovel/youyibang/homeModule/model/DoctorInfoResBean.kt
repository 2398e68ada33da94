/*
 * Mutable doctor summary whose five fields are all nullable yet have no defaults.
 */
package com.velnovel.youyibang.homeModule.model

data class DoctorInfoResBean(
    var doctorId: String?,
    var doctorName: String?,
    var doctorAvatar: String?,
    var doctorDeptName: String?,
    var doctorJobTitle: String?
)
