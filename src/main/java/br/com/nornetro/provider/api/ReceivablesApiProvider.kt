/*
 * Defines receivables operations that take a ReceivablesParamsRequest object instead of a raw
 * query map and return results directly rather than a Call.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.api.request.ReceivablesParamsRequest
import br.com.nornetro.entity.api.response.ContentResponse
import br.com.nornetro.entity.api.response.FutureInstallmentsResponse
import br.com.nornetro.entity.api.response.FuturePaymentsResponse
import br.com.nornetro.entity.api.response.FutureSummaryV3Response
import br.com.nornetro.entity.api.response.ReceivablesCountResponse
import br.com.nornetro.entity.api.response.ReceivablesDailyV2Response
import br.com.nornetro.entity.api.response.SalesSummaryItem

/**
 * This interface defines the contract for calling Receivables APIs.
 */
interface ReceivablesApiProvider {

    fun getReceivablesCount(requestParams: ReceivablesParamsRequest): ReceivablesCountResponse

    /**
     * This keeps the ContentResponse wrapper, whereas getPaymentsReceivables and
     * getReceivablesDailyV2 return the inner type that ReceivablesApi wraps.
     */
    fun getInstallmentsReceivables(requestParams: ReceivablesParamsRequest): ContentResponse<FutureInstallmentsResponse>

    fun getPaymentsReceivables(requestParams: ReceivablesParamsRequest): FuturePaymentsResponse

    /**
     * Returns the bare list, without the ContentResponse envelope that
     * ReceivablesApi.getSummarized yields.
     */
    fun getSummarized(
        startDate: String,
        endDate: String,
        groupBy: String
    ): List<SalesSummaryItem>

    fun getReceivablesDailyV2(requestParams: ReceivablesParamsRequest): ReceivablesDailyV2Response

    fun getReceivablesSummaryV3(requestParams: ReceivablesParamsRequest): FutureSummaryV3Response
}
