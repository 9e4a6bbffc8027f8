package br.com.nornetro.entity.api.response

import dop.AttributionTask
import dop.KeepMarker
import dop.SdkClickTask
import java.math.BigDecimal

@KeepMarker
@AttributionTask(enabled = true)
data class PaymentAnticipationResponse(
    @SdkClickTask(
        target = "discountAmount"
    )
    val discountAmount: BigDecimal = BigDecimal.ZERO,
)
