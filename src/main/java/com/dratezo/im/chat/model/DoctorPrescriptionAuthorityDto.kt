/*
 * Describes one practice point's prescription authority; both prescription fields are non-null
 * strings, not booleans.
 */
package com.dratezo.im.chat.model

data class DoctorPrescriptionAuthorityDto(
        val cmedicinePrescription: String,
        val keepOnRecord: String,
        val practicePointId: Int,
        val practicePointName: String,
        val wmedicinePrescription: String
)
