/*
 * Reads a year's income report from JSON into nested data classes, then toReport converts it into
 * the mutable model classes the screens use. Every field has a default, so absent strings and
 * lists read as empty, and absent numbers and amounts stay null. The conversion keeps the order of
 * incomes and details.
 */
package br.com.nornetro.dirf.entity.response

import br.com.nornetro.dirf.entity.model.DirfIncome
import br.com.nornetro.dirf.entity.model.DirfIncomeAmountDetails
import br.com.nornetro.dirf.entity.model.DirfIncomeDetails
import br.com.nornetro.dirf.entity.model.DirfReport
import com.squareup.moshi.Json

/** The income report of a year as the API sends it, with the fields of [DirfReport]. */
data class DirfReportResponse(
    @Json(name = "description") val description: String = "",
    @Json(name = "codRetention") val codRetention: String = "",
    @Json(name = "referenceYear") val referenceYear: String = "",
    @Json(name = "income") val income: List<Income> = emptyList()
) {
    data class Income(@Json(name = "details") val details: List<Detail> = emptyList())

    data class Detail(
        @Json(name = "value") val value: Double? = null,
        @Json(name = "bank") val bank: String? = null,
        @Json(name = "percentage") val percentage: Double? = null,
        @Json(name = "amount") val amount: Amount? = null
    )

    data class Amount(
        @Json(name = "income") val income: Double? = null,
        @Json(name = "withheld") val withheld: Double? = null
    )

    /** The report as the screens read it. */
    fun toReport(): DirfReport = DirfReport(description, codRetention, referenceYear, income.map { income ->
        DirfIncome().apply {
            // Each Income becomes a new DirfIncome whose details list is always set, and is empty
            // when the JSON had none.
            details = income.details.map { detail ->
                DirfIncomeDetails().apply {
                    value = detail.value
                    bank = detail.bank
                    percentage = detail.percentage
                    // A null amount stays null. Otherwise this.income names the amount's own
                    // field, not the outer lambda's income, so {income 100.0, withheld null}
                    // yields 100.0 and null.
                    amount = detail.amount?.let { DirfIncomeAmountDetails().apply { this.income = it.income; withheld = it.withheld } }
                }
            }
        }
    })
}
