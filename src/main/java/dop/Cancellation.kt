/*
 * Shares a receipt's title and message through the system chooser, or asks for receipts matching a
 * filter to be sent to a destination and reports the outcome through one of two callbacks. share
 * builds a plain-text send intent and returns whether any activity could take it. execute resolves
 * ReceiptsService from Koin's global container each time it runs, suspends on the deferred result,
 * and maps true to ReceiptsSent and false to an Error built from ReceiptsNotSent.
 */
package dop

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import br.com.nornetro.entity.servicereceipt.ReceiptFilter
import br.com.nornetro.network.errors.Error
import org.koin.core.context.GlobalContext

/** The agency that a sale's cancellation is asked at; named only as a type by [CancellationRepository]. */
class CancellationAgency

/** The receipts service that a receipt's response is made for ([SaleResults.createResponse]); [SessionReceiptViewModel] hands it in. */
typealias ResponseVariant = ReceiptService

/**
 * The hiring and cancellation receipts' document ([SaleResults.createResponse]): shared as the
 * screen's title and message through the system's share sheet, or sent for a filter to an address
 * through the app's [ReceiptsService].
 */
class Cancellation(
    private val application: Application,
    private val resourceProvider: ResourceProvider,
    private val variant: ResponseVariant
) : SegmentChatResponse() {

    /**
     * Returns true once the chooser has been started, not once the user has picked a target or
     * finished sharing.
     */
    override suspend fun share(title: String, message: String): Boolean {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, title)
            .putExtra(Intent.EXTRA_TEXT, message)
        return try {
            // The chooser is started from the Application context, which has no activity task of
            // its own, so FLAG_ACTIVITY_NEW_TASK is needed or startActivity throws.
            application.startActivity(Intent.createChooser(send, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (e: ActivityNotFoundException) {
            // Only a missing handler is turned into false. Any other exception from startActivity
            // still reaches the caller.
            false
        }
    }

    override suspend fun execute(
        filter: ReceiptFilter,
        destination: String,
        captcha: String,
        onSuccess: (ViewState) -> Unit,
        onError: (Error) -> Unit
    ) {
        // Koin must already be started, or this lookup fails. await rethrows any exception the
        // deferred completed with, so such failures reach the caller and never reach onError.
        val sent = GlobalContext.get().get<ReceiptsService>().requestReceipts(filter, destination, captcha).await()
        // Exactly one callback runs per call, and only when the request finishes without throwing.
        if (sent) onSuccess(ReceiptsSent) else onError(Error(ReceiptsNotSent))
    }
}

/** The receipts went to the address. */
object ReceiptsSent : ViewState()

/** The receipts service didn't send them. */
object ReceiptsNotSent : ConfirmationResponse()
