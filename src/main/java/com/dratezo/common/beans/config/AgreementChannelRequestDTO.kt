/*
 * Groups agreement request items under one channel; Serializable so Java serialization can carry
 * it.
 */
package com.dratezo.common.beans.config

import java.io.Serializable

data class AgreementChannelRequestDTO(
        var agreementChannel :String? = "",
        var agreementInfoReqDTOS :List<AgreementRequestDTO>? = null,
) : Serializable
