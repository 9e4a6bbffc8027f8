/*
 * Defines asynchronous receipt lookups: one page of service receipts for a filter, and one
 * receipt's details by invoice and terminal number, each returned as a Deferred ApiResult.
 */
package dop

import br.com.nornetro.entity.servicereceipt.ReceiptDetail
import br.com.nornetro.entity.servicereceipt.ReceiptFilter
import br.com.nornetro.entity.servicereceipt.ServiceReceipts
import kotlinx.coroutines.Deferred

interface ReceiptService {
    fun fetchServiceReceipts(filter: ReceiptFilter, page: Int): Deferred<ApiResult<ServiceReceipts>>


    fun fetchReceiptDetails(filter: ReceiptFilter,
                            invoiceNumber: String,
                            terminalNumber: String): Deferred<ApiResult<ReceiptDetail>>
}
