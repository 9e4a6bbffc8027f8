/*
 * Builds the item list for a sales screen and picks per-receipt-type helpers. createDetails walks
 * the receipts in the order given. It adds a date header whenever the day key differs from the
 * previous receipt's, then adds one item per receipt. The other functions map a receipt type to a
 * label, a chat response or a result, covering only hiring and cancellation.
 */
package dop

import android.app.Application
import android.content.Context
import br.com.nornetro.entity.api.response.ServiceReceiptResponse
import br.com.nornetro.entity.servicereceipt.ReceiptType
import br.com.nornetro.entity.servicereceipt.asReceiptType

object SaleResults {

    @JvmStatic
    fun createDetails(
        context: Context,
        saleReceipts: List<ServiceReceiptResponse>,
        getSalesDate: SaleReceiptItem?,
        businessMode: Boolean,
        allowAnticipation: Boolean,
        userClearedReceiptsData: Boolean
    ): List<SaleDetails.Creator> {
        val createdList = ArrayList<SaleDetails.Creator>()
        // Starting from the given item's date means a list that continues on that same day gets no
        // repeated header, while null forces a header before the first receipt.
        var effectiveDate = getSalesDate?.effectiveDate()
        for (receipt in saleReceipts) {
            // A date header opens every group of receipts that share a day key
            if (effectiveDate == null || receipt.effectiveDate.toDayKey() != effectiveDate.toDayKey()) {
                createdList.add(SaleDateHeader(receipt.effectiveDate))
            }
            createdList.add(
                SaleReceiptItem(
                    context,
                    receipt,
                    businessMode && saleReceipts.last() == receipt,
                    allowAnticipation,
                    userClearedReceiptsData
                )
            )
            // Remembers this receipt's date so the next receipt can detect a day change.
            effectiveDate = receipt.effectiveDate
        }
        return createdList
    }

    @JvmStatic
    fun receiptTypeLabel(context: Context, receiptType: String): String {
        val receipt = receiptType.asReceiptType()
        // Any other type returns the raw string unchanged.
        return when (receipt) {
            ReceiptType.HIRING_MACHINE -> "contratação"
            ReceiptType.MACHINE_CANCELLATION -> "cancelamento"
            else -> receiptType
        }
    }

    @JvmStatic
    fun createResponse(
        application: Application,
        resourceProvider: ResourceProvider,
        variant: ResponseVariant,
        receiptType: ReceiptType?
    ): SegmentChatResponse? {
        return when (receiptType) {
            ReceiptType.HIRING_MACHINE,
            ReceiptType.MACHINE_CANCELLATION -> Cancellation(
                application,
                resourceProvider, variant
            )
            else -> null
        }
    }

    @JvmStatic
    fun resultFor(receiptType: ReceiptType?): SegmentResult? {
        return when (receiptType) {
            ReceiptType.HIRING_MACHINE -> SalesSummaryItem.ViewHolder()
            ReceiptType.MACHINE_CANCELLATION -> CancellationResult()
            else -> null
        }
    }
}
