/*
 * Forwards sale-cancellation lookups to SaleCancellationSearchApi and turns each raw reply into a
 * SalesCancellationResponse by passing it through ResponseUnwrapper.unwrap and casting the result.
 */
package br.com.nornetro.provider.api.impl

import br.com.nornetro.entity.sales_cancellation.SalesCancellationResponse
import br.com.nornetro.provider.api.SaleCancellationSearchApi
import br.com.nornetro.provider.api.SaleCancellationSearchApiProvider

import common.ResponseUnwrapper

class SaleCancellationSearchApiProviderImpl(
    private val saleCancellationSearchApi: SaleCancellationSearchApi
): SaleCancellationSearchApiProvider {
    override fun getSaleByNsu(
        startDate: String,
        endDate: String,
        pvCode: String,
        nsu: String
    ): SalesCancellationResponse {
        // The date range, pvCode and nsu are passed through unchanged.
        return ResponseUnwrapper.unwrap(
            saleCancellationSearchApi.getSaleByNsu(startDate, endDate, pvCode, nsu)
        ) as SalesCancellationResponse
    }

    override fun getSaleByTid(
        startDate: String,
        endDate: String,
        pvCode: String,
        tid: String
    ): SalesCancellationResponse {
        // Same flow as getSaleByNsu with tid as the key; the cast throws if unwrap yields null or
        // another type.
        return ResponseUnwrapper.unwrap(
            saleCancellationSearchApi.getSaleByTid(startDate, endDate, pvCode, tid)
        ) as SalesCancellationResponse
    }
}
