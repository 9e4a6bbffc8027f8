/*
 * Abstract base that fixes the JSON key for each field of a daily receivables entry. Subclasses
 * supply the values, including the bank, brand, account, amount and negotiation data.
 */
package br.com.nornetro.entity.api.response

import java.math.BigDecimal

/**
 * Only the bankCode and brandCode fields are non-null, so subclasses must always supply them;
 * every other scalar may be null.
 */
abstract class ReceivablesDailyContentV2ResponseBase {
    /**
     * The date is kept as a raw string and is not parsed here.
     */
    @com.squareup.moshi.Json(name = "date")
    abstract val date: String?

    @com.squareup.moshi.Json(name = "bankCode")
    abstract val bankCode: Int

    @com.squareup.moshi.Json(name = "hashDailyPayment")
    abstract val hashDailyPayment: String?

    @com.squareup.moshi.Json(name = "brandCode")
    abstract val brandCode: Int

    /**
     * The pvCode is a string, unlike the numeric bank and brand codes.
     */
    @com.squareup.moshi.Json(name = "pvCode")
    abstract val pvCode: String?

    @com.squareup.moshi.Json(name = "status")
    abstract val status: String?

    @com.squareup.moshi.Json(name = "brandName")
    abstract val brandName: String?

    @com.squareup.moshi.Json(name = "netAmount")
    abstract val netAmount: BigDecimal?

    @com.squareup.moshi.Json(name = "typePayment")
    abstract val typePayment: String?

    @com.squareup.moshi.Json(name = "agency")
    abstract val agency: Int?

    @com.squareup.moshi.Json(name = "accountNumber")
    abstract val accountNumber: Long?

    @com.squareup.moshi.Json(name = "bankAccountCode")
    abstract val bankAccountCode: String?

    @com.squareup.moshi.Json(name = "accountType")
    abstract val accountType: String?

    @com.squareup.moshi.Json(name = "typeNegotiation")
    abstract val typeNegotiation: String?

    @com.squareup.moshi.Json(name = "modality")
    abstract val modality: String?

    @com.squareup.moshi.Json(name = "negotiations")
    abstract var negotiations: List<ReceivablesDailyNegotiationV2Response>
}
