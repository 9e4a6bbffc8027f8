/*
 * Builds the texts shown for a cancelled or refunded sale on top of SaleMessage, handing the
 * parent the sale details and the sale type taken from the cancellation type. Each text is read
 * from Android string resources when requested, except the payments plural label, which is
 * resolved once at construction from the payment count.
 */
package dop

import android.content.Context

class SaleCancellation(
    private val context: Context,
    private val saleDetails: SaleDetails,
    private val contact: CancellationType
) :
    SaleMessage(
        saleDetails,
        contact.saleType(),
        null
    ) {
    private val paymentsLabel: String =
        context.resources.getQuantityString(R.plurals.payments, saleDetails.paymentCount())

    override fun postMessageText(): String {
        return context.getString(R.string.sale_details_cancelled_header, bodyArg())
    }

    override fun relationshipValidationText(): String =
        if (contact == CancellationType.CANCELLATION) {
            "total cancelado do dia"
        } else {
            "total estornado do dia"
        }

    override fun totalMessage(): String {
        // Any type other than CANCELLATION takes the refund wording, here and in
        // relationshipValidationText alike.
        val stringRes = if (contact == CancellationType.CANCELLATION) {
            R.string.sale_details_cancelled_desc
        } else {
            R.string.sale_details_refunded_desc
        }
        return context.getString(
            stringRes,
            contactLabel(),
            subtitle(),
            bodyArg(),
            saleDetails.paymentCount().toString(),
            paymentsLabel
        )
    }
}
