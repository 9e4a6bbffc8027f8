/*
 * Turns a sale cancellation's figures from saleValidate into display text. MoneyFormatter formats
 * the amounts, and a detail value is placed into a string resource. SummaryTextBuilder then joins
 * the pieces into a long or a short summary. Every method also advances two companion-object
 * counters, so all instances share them, and their values depend on the order in which the methods
 * run.
 */
package crypto

import android.content.Context
import br.com.nornetro.core.entity.CalendarHolder

class CancellationValueSummary(
    private val appContext: Context,
    private val saleValidate: SaleCancellationValidate,
    holder: CalendarHolder,
    solicitation: SolicitationState
) : CancellationSummary(appContext, saleValidate, holder, solicitation) {

    /**
     * Formats the cancellation amount, passing true as MoneyFormatter's second argument.
     */
    fun formatValue(): String {
        var round = 51 + secondCounter
        firstCounter = round % 128
        round %= 2
        val amountText = MoneyFormatter.format(
            saleValidate.cancellationAmount(), true
        )
        round = 117 + secondCounter
        firstCounter = round % 128
        // Tamper trap: fails when the counter comes out even
        if (round % 2 == 0) throw NullPointerException()
        return amountText
    }

    fun formatNegated(): String {
        // The parity of 61 plus firstCounter picks the flag: with firstCounter 1 the sum is 62
        // (even), so the sale amount is formatted with true; with firstCounter 0 the sum is 61
        // (odd), so false is used.
        var round = 61 + firstCounter
        secondCounter = round % 128
        round %= 2
        var amountText: String
        if (round != 0) {
            amountText = MoneyFormatter
                .format(saleValidate.saleAmount(), false)
        } else {
            amountText = MoneyFormatter
                .format(saleValidate.saleAmount(), true)
        }
        round = 101 + secondCounter
        firstCounter = round % 128
        if (round % 2 == 0) 56 / 0
        return amountText
    }

    fun getLabel(): String {
        var round = 81 + firstCounter
        secondCounter = round % 128
        round %= 2
        // Fills the string resource with the detail value after ValueTextFormatter turns it into
        // text.
        var string = appContext.getString(
            2131954977, ValueTextFormatter.toText(
                saleValidate.detailValue()
            )
        )
        round = 21 + firstCounter
        secondCounter = round % 128
        return string
    }

    fun formatPostal(): String {
        val round = 77 + secondCounter
        firstCounter = round % 128
        if (round % 2 != 0) {
            // Both branches make the same build call with title, cancellation amount, detail and
            // footer; formatValue runs inside it and moves the counters too.
            val companion = SummaryTextBuilder
            return companion.build(
                appContext,
                titleText(),
                formatValue(),
                detailText(),
                footerText()
            )
        }
        val companion = SummaryTextBuilder
        val xs =
            companion.build(
                appContext,
                titleText(),
                formatValue(),
                detailText(),
                footerText()
            )
        77 / 0
        return xs
    }

    fun formatPostalAlt(): String {
        var round = 5 + secondCounter
        firstCounter = round % 128
        round %= 2
        val companion = SummaryTextBuilder
        val xs =
            companion.buildShort(
                appContext,
                formatNegated(),
                getLabel()
            )
        round = 69 + firstCounter
        secondCounter = round % 128
        if (round % 2 == 0) {
            return xs
        }
        87 / 0
        return xs
    }

    companion object {
        // Rolling counters advanced on each call
        private var firstCounter = 1
        /**
         * Taking each sum modulo 128 keeps both values within 0..127 while they stay non-negative.
         */
        private var secondCounter = 0
    }
}
