/*
 * Moshi-mapped request body asking for one page of current-day sales, filtered by sale type and
 * transaction status.
 */
package br.com.nornetro.entity.api.request

import br.com.nornetro.entity.sales.DailySalesTransactionStatusFilter
import br.com.nornetro.entity.sales.DailySalesTypeFilter
import com.squareup.moshi.Json

/**
 * Callers must always pass pageNumber and pageSize; both filter lists default to fresh mutable
 * copies, so editing one request's filters leaves the shared filter values unchanged.
 */
data class CurrentDaySalesListRequest(

    @Json(name = "movementDate") var movementDate: String? = null,
    @Json(name = "saleType") val saleType: MutableList<String> = ArrayList(DailySalesTypeFilter.CREDIT_AND_DEBIT.filter),
    @Json(name = "transactionStatus") val transactionStatus: MutableList<String> = DailySalesTransactionStatusFilter.ALL.filter.toMutableList(),
    @Json(name = "pageNumber") var pageNumber: Int,
    @Json(name = "pageSize") val pageSize: Int,
    @Json(name = "saleTime") var saleTime: String? = null,
    @Json(name = "saleToday") var saleToday: Boolean = true

) {

    companion object {

        /**
         * A suggested page size only; it is not applied automatically.
         */
        const val DEFAULT_PAGING_SIZE = 40

    }

}
