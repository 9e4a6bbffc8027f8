package br.com.nornetro.entity.api.response

import dop.AttributionTask
import dop.KeepMarker
import dop.SdkClickTask

@KeepMarker
@AttributionTask(enabled = true)
data class PaymentContentResponse(
    @SdkClickTask(
        target = "content"
    )
    val content: PaymentInstallmentsResponse,
    @SdkClickTask(
        target = "cursor"
    )
    val cursor: PaymentCursorResponse,
)
