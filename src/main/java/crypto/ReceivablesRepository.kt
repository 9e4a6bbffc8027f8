/*
 * Holds the two summary services and a calendar holder, and merges summary results into sorted
 * periods. Each service call runs its request inside AsyncRunner.runAsync and returns a Deferred:
 * RequestSuccess with the unwrapped response's data list, empty when null, or RequestFailure with
 * the caught Error. mergePeriods concatenates both lists, parses each item's start and end dates,
 * drops duplicates and sorts by start date. The three functions at the end give dop's date and
 * result helpers the names this package calls.
 */
package crypto

import br.com.nornetro.core.entity.CalendarHolder
import br.com.nornetro.entity.api.response.SalesSummaryItem
import br.com.nornetro.entity.receivables.ReceivablesPeriod
import br.com.nornetro.network.errors.Error
import br.com.nornetro.provider.api.ReceivablesApi
import br.com.nornetro.provider.api.SaleApi
import common.ResponseUnwrapper
import dop.apiDate
import java.util.Date
import kotlinx.coroutines.Deferred
import dop.onSuccess as onEachSuccess
import dop.plusDays as addDays
import dop.withoutTime as datePart

/**
 * The receivables calendar's periods ([loadReceivablesPeriods]): the receivables summarized up to
 * today ([receivablesService]) and the sales summarized from tomorrow on ([salesSummaryService]),
 * [dateFilter] giving today.
 */
class ReceivablesRepository(
    val dateFilter: CalendarHolder,
    val salesSummaryService: SalesSummaryService,
    val receivablesService: ReceivablesSummaryService
) {
    companion object {
        /** The periods of both summaries, each once, by their first day; items whose dates don't read are left out. */
        @JvmStatic
        fun mergePeriods(sales: List<SalesSummaryItem>, prePaid: List<SalesSummaryItem>): List<ReceivablesPeriod> =
            (sales + prePaid).mapNotNull { item ->
                val start = DateParser.parse(item.startDate)
                val end = DateParser.parse(item.endDate)
                // Either date failing to parse drops the whole item; sortedBy is stable, so
                // periods with equal start dates keep their concatenated order, sales items before
                // prepaid ones.
                if (start == null || end == null) null else ReceivablesPeriod(start, end)
            }.distinct().sortedBy { it.startDate }
    }
}

/** The sales summarized in a period (`GET v2/sales/summary`), with the user type as a query value. */
class SalesSummaryService(private val saleApi: SaleApi) {
    fun getSalesSummary(start: Date, end: Date, userType: String): Deferred<RequestResult<List<SalesSummaryItem>>> =
        AsyncRunner.runAsync {
            try {
                // Both dates are sent as apiDate text and userType as given, all in one query map.
                val params = mapOf<String, Any>("startDate" to start.apiDate(), "endDate" to end.apiDate(), "userType" to userType)
                // orEmpty means a success never carries a null list.
                RequestSuccess(ResponseUnwrapper.unwrap(saleApi.getSalesSummaryV2(params)).data.orEmpty())
            } catch (error: Error) {
                RequestFailure(error)
            }
        }
}

/** The receivables summarized in a period by a grouping (`GET v1/receivables/summary`, which takes no user type). */
class ReceivablesSummaryService(private val receivablesApi: ReceivablesApi) {
    fun getReceivablesSummary(start: Date, end: Date, groupBy: String, userType: String? = null):
        Deferred<RequestResult<List<SalesSummaryItem>>> =
        AsyncRunner.runAsync {
            try {
                // Same result shape as getSalesSummary: the unwrapped data list or an empty one,
                // with dates sent as apiDate text and groupBy passed unchanged.
                RequestSuccess(ResponseUnwrapper.unwrap(receivablesApi.getSummarized(start.apiDate(), end.apiDate(), groupBy)).data.orEmpty())
            } catch (error: Error) {
                RequestFailure(error)
            }
        }
}

// The date and result helpers of package dop, under the names that this package's loaders call.
internal fun Date.withoutTime(): Date = datePart()

internal fun Date.plusDays(days: Int): Date = addDays(days)

internal fun <T> RequestResult<T>.onSuccess(block: (T) -> Unit): RequestResult<T> = onEachSuccess(block)
