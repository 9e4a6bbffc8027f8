/*
 * Declares the contracts that turn the day's `CurrentDaySalesSummaryResponse` into summary rows
 * and that report a loaded `SalesSummary`. The builders return `Any`, so callers must cast a row
 * to the type they expect. `SalesSummaryController` is a fun interface and can be given as a
 * lambda.
 */
package dop

import br.com.nornetro.entity.api.response.CurrentDaySalesSummaryResponse
import br.com.nornetro.entity.api.response.SalesSummary

/** Builds a row of the sales summary from the day's totals. */
interface SalesSummaryRepository {
    fun buildSaleSummary(response: CurrentDaySalesSummaryResponse): Any
}

/** Builds the sales summary's rows: the day's summary, and an item of it. */
interface SummaryProvider {
    fun buildSummary(response: CurrentDaySalesSummaryResponse): Any

    fun buildItem(response: CurrentDaySalesSummaryResponse): Any
}

/** Told the sales summary once it has loaded. */
fun interface SalesSummaryController {
    fun onSummaryLoaded(summary: SalesSummary)
}
