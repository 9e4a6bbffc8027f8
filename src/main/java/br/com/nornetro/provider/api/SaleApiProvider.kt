/*
 * Defines the sales operations, which return results directly and take request objects for the
 * daily and v2 summary calls.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.api.request.SalesParamsRequest
import br.com.nornetro.entity.api.request.SalesSummaryParamsRequest
import br.com.nornetro.entity.api.response.SaleDetails
import br.com.nornetro.entity.api.response.SalesSummary
import br.com.nornetro.entity.sales.Sales

/**
 * This interface defines the contract for calling Sales APIs.
 */
interface SaleApiProvider {

    fun getSalesSummary(
        startDate: String,
        endDate: String,
        groupBy: String,
        status: String
    ): SalesSummary

    /**
     * Returns Sales rather than the SalesResponse that SaleApi yields.
     */
    fun getSalesDailyV2(requestParams: SalesParamsRequest): Sales

    /**
     * The result is nullable, so callers must handle a missing sale.
     */
    fun getSaleDetails(salePV: Int,
                       saleId: String): SaleDetails?

    fun getSalesSummaryV2(requestParams: SalesSummaryParamsRequest): SalesSummary
}
