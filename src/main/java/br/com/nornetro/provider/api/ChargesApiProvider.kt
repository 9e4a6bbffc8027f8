/*
 * Contract that returns the charges results without the Call and ContentResponse wrappers.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.api.response.AdjustmentTypeResponse
import br.com.nornetro.entity.api.response.ChargeDetailsResponse
import br.com.nornetro.entity.api.response.GroupedChargesResponse

interface ChargesApiProvider {

    fun getAdjustmentTypes(): List<AdjustmentTypeResponse>

    /**
     * Takes one date, although ChargesApi.getChargesDetails needs both a start date and an end
     * date.
     */
    fun getChargesDetails(date: String): ChargeDetailsResponse

    /**
     * groupBy is a list here but one String in ChargesApi.
     */
    fun getSummarizedGrouped(
        startDate: String,
        endDate: String,
        groupBy: List<String>
    ): List<GroupedChargesResponse>
}
