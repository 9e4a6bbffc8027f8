package br.com.nornetro.entity.api.response

/**
 * The sales summary of a period. The screens keep the summary rows they build from it in
 * [saleSummaryList]; the API's JSON does not carry them.
 */
class SalesSummary(@Transient @JvmField val saleSummaryList: MutableList<Any> = mutableListOf()) {
    fun getSaleSummaryList(): List<Any> = saleSummaryList
}
