/*
 * Asynchronous remote source of receivables and sales periods over a date range. Each fetch
 * returns a Deferred RemoteResult list, and sales can be fetched whole or page by page.
 */
package dop

import br.com.nornetro.entity.receivables.ReceivablesPeriod
import br.com.nornetro.entity.sales.SalesPeriod

import java.util.Date

import kotlinx.coroutines.Deferred

interface PeriodsDataSource {

    fun fetchReceivablesPeriods(start: Date, end: Date, paymentTypeCode: String): Deferred<RemoteResult<List<ReceivablesPeriod>>>

    fun reset()

    fun fetchSalesPeriodsPage(start: Date, end: Date, cardBrandCode: String, transactionTypeCode: String, page: Int): Deferred<RemoteResult<List<SalesPeriod>>>

    fun fetchSalesPeriods(start: Date, end: Date, cardBrandCode: String, transactionTypeCode: String): Deferred<RemoteResult<List<SalesPeriod>>>

}
