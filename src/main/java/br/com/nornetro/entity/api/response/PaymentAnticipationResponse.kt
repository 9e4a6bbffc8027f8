/*
 * Models the JSON payload carrying a payment anticipation's discount amount, decoded by a
 * Moshi-generated adapter.
 */
package br.com.nornetro.entity.api.response

import com.squareup.moshi.JsonClass as AttributionTask
import dop.KeepMarker
import com.squareup.moshi.Json as SdkClickTask
import java.math.BigDecimal

/**
 * A missing discountAmount decodes as zero.
 */
@KeepMarker
@AttributionTask(generateAdapter = true)
data class PaymentAnticipationResponse(
    @SdkClickTask(
        name = "discountAmount"
    )
    val discountAmount: BigDecimal = BigDecimal.ZERO,
)
