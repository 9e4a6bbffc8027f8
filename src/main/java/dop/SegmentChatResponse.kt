package dop

import br.com.nornetro.entity.servicereceipt.ReceiptFilter
import br.com.nornetro.network.errors.Error

/**
 * A service receipt's document, as the receipts screens make it for a receipt type
 * (SaleResults): shared with a title and message, or sent for a filter to an address.
 */
abstract class SegmentChatResponse {
    /** Shares the document; false when it couldn't be shared. */
    abstract suspend fun share(title: String, message: String): Boolean

    /** Sends the filter's receipts to [destination], with the user's [captcha]. */
    abstract suspend fun execute(
        filter: ReceiptFilter,
        destination: String,
        captcha: String,
        onSuccess: (ViewState) -> Unit,
        onError: (Error) -> Unit
    )
}
