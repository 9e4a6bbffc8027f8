package br.com.nornetro.paymentlink.entity.response

import com.squareup.moshi.Json
import java.math.BigDecimal

/** The highest value that a payment link may charge. */
data class PaymentLinkLimitValueResponse(
    @Json(name = "valueLimitPaymentLink") val valueLimitPaymentLink: BigDecimal = BigDecimal.ZERO
)
