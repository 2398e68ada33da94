/*
 * Groups the per-practice-point authority entries with one group-wide flag.
 */
package com.dratezo.im.chat.model

data class PrescriptionAuthorityBean(
        val doctorPrescriptionAuthorityDtos: List<DoctorPrescriptionAuthorityDto>,
        val isGroup: Boolean
)
