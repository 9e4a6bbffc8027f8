/*
 * Contract that unwraps the blocks calls into plain responses. Callers pass a single date for
 * details and a list of groupBy keys for grouped summaries.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.api.response.BlocksDetailsResponse
import br.com.nornetro.entity.api.response.BlocksRationalResponse
import br.com.nornetro.entity.api.response.GroupedBlocksResponse

interface BlocksApiProvider {

    /**
     * Takes one date, although BlocksApi.getBlocksDetails needs both a start date and an end date.
     */
    fun getBlocksDetails(date: String, groupBy: String): BlocksDetailsResponse

    fun getBlocksRational(pv: Int, paymentId: String): BlocksRationalResponse

    /**
     * groupBy is a list here but a single String in BlocksApi, so an implementation must turn the
     * list into one string.
     */
    fun getSummarizedGrouped(
        startDate: String,
        endDate: String,
        groupBy: List<String>
    ): List<GroupedBlocksResponse>

}
