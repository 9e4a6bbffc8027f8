/*
 * Forwards the current-day sales list and summary requests for an establishment to CurrentSalesApi
 * and returns the body that ResponseUnwrapper extracts. Unlike the charges provider, it
 * substitutes no default values.
 */
package br.com.nornetro.provider.api.impl

import br.com.nornetro.entity.api.request.CurrentDaySalesListRequest
import br.com.nornetro.entity.api.request.CurrentDaySalesSummaryRequest
import br.com.nornetro.entity.api.response.CurrentDaySalesListResponse
import br.com.nornetro.entity.api.response.CurrentDaySalesSummaryResponse
import br.com.nornetro.provider.api.CurrentSalesApi
import br.com.nornetro.provider.api.CurrentSalesApiProvider
import common.ResponseUnwrapper

class CurrentSalesApiProviderImpl(private val currentSalesApi: CurrentSalesApi) :
    CurrentSalesApiProvider {

    override fun getCurrentDaySalesList(
        establishmentCode: String,
        request: CurrentDaySalesListRequest
    ): CurrentDaySalesListResponse {
        // The unwrap type argument is inferred from the declared return type,
        // CurrentDaySalesListResponse.
        return ResponseUnwrapper.unwrap(currentSalesApi.getCurrentDaySalesList(establishmentCode, request))
    }

    override fun getCurrentDaySalesSummary(
        establishmentCode: String,
        currentDayRequest: CurrentDaySalesSummaryRequest
    ): CurrentDaySalesSummaryResponse {
        // The unwrap type argument is likewise inferred, here as CurrentDaySalesSummaryResponse.
        return ResponseUnwrapper.unwrap(
            currentSalesApi.getCurrentDaySalesSummary(establishmentCode, currentDayRequest)
        )
    }
}
