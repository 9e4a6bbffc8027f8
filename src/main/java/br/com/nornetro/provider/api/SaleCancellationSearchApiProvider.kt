/*
 * Mirrors SaleCancellationSearchApi, but each lookup returns the parsed SalesCancellationResponse
 * directly instead of a Retrofit Call.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.sales_cancellation.SalesCancellationResponse

interface SaleCancellationSearchApiProvider {

    fun getSaleByNsu(startDate: String, endDate: String, pvCode: String, nsu: String): SalesCancellationResponse
    fun getSaleByTid(startDate: String, endDate: String, pvCode: String, tid: String): SalesCancellationResponse

}
