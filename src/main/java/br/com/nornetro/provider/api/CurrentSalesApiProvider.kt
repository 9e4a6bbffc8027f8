/*
 * Contract that mirrors CurrentSalesApi with the same parameters and response types, but returns
 * the responses directly instead of as Call wrappers.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.api.request.CurrentDaySalesListRequest
import br.com.nornetro.entity.api.request.CurrentDaySalesSummaryRequest
import br.com.nornetro.entity.api.response.CurrentDaySalesListResponse
import br.com.nornetro.entity.api.response.CurrentDaySalesSummaryResponse

interface CurrentSalesApiProvider {

    fun getCurrentDaySalesList(
        establishmentCode: String,
        request: CurrentDaySalesListRequest
    ): CurrentDaySalesListResponse

    /**
     * The summary request parameter is named currentDayRequest here, but its type is the same as
     * the API body.
     */
    fun getCurrentDaySalesSummary(
        establishmentCode: String,
        currentDayRequest: CurrentDaySalesSummaryRequest
    ): CurrentDaySalesSummaryResponse
}
