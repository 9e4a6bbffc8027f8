/*
 * Models a JSON payload that pairs installment content with its cursor, decoded by a
 * Moshi-generated adapter.
 */
package br.com.nornetro.entity.api.response

import com.squareup.moshi.JsonClass as AttributionTask
import dop.KeepMarker
import com.squareup.moshi.Json as SdkClickTask

/**
 * Neither field has a default, so input missing either one fails to decode.
 */
@KeepMarker
@AttributionTask(generateAdapter = true)
data class PaymentContentResponse(
    @SdkClickTask(
        name = "content"
    )
    val content: PaymentInstallmentsResponse,
    @SdkClickTask(
        name = "cursor"
    )
    val cursor: PaymentCursorResponse,
)
