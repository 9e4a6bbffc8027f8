/*
 * Defines the receipt list's row and header types, both built on `SaleDetails.Creator`, plus a day
 * key for grouping and the result types per receipt type. `toDayKey` keeps the first ten
 * characters of an API date-time, so receipts of the same day share one key. A string shorter than
 * ten characters is returned whole.
 */
package dop

import android.content.Context
import br.com.nornetro.entity.api.response.ServiceReceiptResponse

// The rows and results of the receipts lists that SaleResults makes.

/** A receipt's row: the receipt, whether it closes the list in business mode, and the user's choices. */
class SaleReceiptItem(
    val context: Context,
    val receipt: ServiceReceiptResponse,
    val lastOfBusiness: Boolean,
    val allowAnticipation: Boolean,
    val userClearedReceiptsData: Boolean
) : SaleDetails.Creator(receipt) {
    /**
     * Returns the receipt's own `effectiveDate`; running it through `toDayKey` gives the grouping
     * key for the day.
     */
    fun effectiveDate(): String = receipt.effectiveDate
}

/** The header that opens a day's receipts. */
class SaleDateHeader(val effectiveDate: String) : SaleDetails.Creator(effectiveDate)

/** The day of an API date-time (its yyyy-MM-dd part), which groups the receipts. */
fun String.toDayKey(): String = take(10)

/** What a receipt type's result is ([SaleResults.resultFor]); the tree shows nothing it holds. */
interface SegmentResult

/** A cancellation receipt's result. */
class CancellationResult : SegmentResult

/** A machine hiring's summary item. */
class SalesSummaryItem {
    /** The hiring receipt's result. */
    class ViewHolder : SegmentResult
}
