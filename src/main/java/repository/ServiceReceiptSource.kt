/*
 * Declares the receipt lookups as Deferred results, which callers await and then branch on
 * RequestSuccess or RequestFailure. toApiDate is internal, so only this module formats dates for
 * the receipts API through apiDate.
 */
package repository

import br.com.nornetro.entity.servicereceipt.ReceiptDetail
import br.com.nornetro.entity.servicereceipt.ReceiptFilter
import br.com.nornetro.entity.servicereceipt.ServiceReceipts
import dop.apiDate
import kotlinx.coroutines.Deferred
import java.util.Date

/** The service receipts of the filter's sales point, page by page, and a receipt's detail. */
interface ServiceReceiptSource {
    /**
     * Each page is a separate call with the same filter.
     */
    fun getReceipts(filter: ReceiptFilter, page: Int): Deferred<RequestResult<ServiceReceipts>>

    /**
     * Takes the list's filter plus the organization and receipt ids that pick one receipt.
     */
    fun getReceiptDetail(filter: ReceiptFilter, organizationId: String, receiptId: String): Deferred<RequestResult<ReceiptDetail>>
}

/** The date as the receipts API takes it. */
internal fun Date.toApiDate(): String = apiDate()
