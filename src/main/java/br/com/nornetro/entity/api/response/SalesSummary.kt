/*
 * Pairs the parsed summary periods with a list of screen-side rows. @Transient keeps that list out
 * of serialization.
 */
package br.com.nornetro.entity.api.response

import com.squareup.moshi.Json

/**
 * The sales summary of a period: its summarized periods ([data], under the key that the summaries'
 * responses use). The screens keep the summary rows they build from it in [saleSummaryList]; the
 * API's JSON does not carry them.
 */
class SalesSummary(
    @Transient @JvmField val saleSummaryList: MutableList<Any> = mutableListOf(),
    @Json(name = "data") val data: List<SalesSummaryItem>? = null
) {
    /**
     * Returns the same list object, typed as a read-only List, not a copy. Code that holds the
     * field can still change it.
     */
    fun getSaleSummaryList(): List<Any> = saleSummaryList
}
