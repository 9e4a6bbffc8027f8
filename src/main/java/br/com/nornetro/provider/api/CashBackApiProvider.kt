/*
 * Contract that returns the unwrapped cashback lists for a date range, either detailed or
 * summarized.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.api.response.CashBackResponse

interface CashBackApiProvider {

    fun getCashBackDetailsValue(
        startDate: String,
        endDate: String
    ): List<CashBackResponse>

    fun getCashBackSummarizedValue(
        startDate: String,
        endDate: String
    ): List<CashBackResponse>
}
