/*
 * Builds the text shown for an order cancellation from an OrderDetails and contact data, on top of
 * SummaryBase. summaryMessage fills one confirmation string resource with the base's title,
 * contact and detail text, the order's count and quantity, three plural lines and reasonText.
 * Strings come from the Context's resources, with format patterns produced by a private character
 * decoder guarded by a shared lock. Each method also steps two counters held in the companion
 * object, so their values are shared by all instances.
 */
package crypto

import android.content.Context
import android.view.ViewConfiguration
import br.com.nornetro.core.entity.CalendarHolder

open class CancellationSummary(
    private val context: Context,
    private val order: OrderDetails,
    contact: ContactInfo
) : SummaryBase(
    order,
    contact.contactDetails(),
    null
) {
    // A validated cancellation is summarized as its order, with the solicitation's contact.
    constructor(context: Context, validate: SaleCancellationValidate, holder: CalendarHolder, solicitation: SolicitationState) :
        this(context, validate, solicitation)

    /**
     * Fills the items-cancelled template with the order quantity, formatted through a pattern from
     * decode; getDoubleTapTimeout() shr 16 is 0 for any timeout under 65536 ms, so the decoder
     * then gets offset 0.
     */
    fun cancelledItemsText(): String {
        // Counters advance modulo 128: with flowCounter 0, seed is 63 and flowState becomes 63.
        val seed = flowCounter + 63
        flowState = seed % 128
        val text = context.getString(
            R.string.cancellation_items_cancelled_template,
            String.format(
                decode(charArrayOf(), ViewConfiguration.getDoubleTapTimeout() shr 16).intern(),
                order.quantity()
            )
        )
        val next = flowCounter + 71
        flowState = next % 128
        return text
    }

    /**
     * Returns the order reference passed through its own format(true), unchanged by the counter
     * arithmetic around it.
     */
    fun reasonText(): String {
        val seed = flowCounter + 75
        flowState = seed % 128
        val text = order.reference()
            .format(true)
        val check = flowCounter + 59
        flowState = check % 128
        if (check % 2 == 0) {
            // Opaque predicate: flowCounter always stays even, so this never runs
            (null as CancellationSummary?)!!.superHashCode()
        }
        return text
    }

    /**
     * Plural lines are resolved separately: the item line from count() and both the quantity and
     * undelivered lines from quantity(), so each phrase agrees with its own number even though the
     * item and quantity lines share one plural resource. The nine arguments must stay in the order
     * the confirmation template's placeholders expect.
     */
    override fun summaryMessage(): String {
        val seed = flowState + 63
        flowCounter = seed % 128
        val itemLine = context.resources.getQuantityString(
            R.plurals.cancellation_detail_itemline_template,
            order.count()
        )
        val quantityLine = context.resources.getQuantityString(
            R.plurals.cancellation_detail_itemline_template,
            order.quantity()
        )
        val undeliveredLine = context.resources.getQuantityString(
            R.plurals.cancellation_detail_undelivered_template,
            order.quantity()
        )
        val text = context.getString(
            R.string.cancellation_confirm_template,
            titleText(),
            contactText(),
            detailsText(),
            order.count().toString(),
            itemLine,
            order.quantity().toString(),
            quantityLine,
            undeliveredLine,
            reasonText()
        )
        val next = flowCounter + 75
        flowState = next % 128
        if (next % 2 == 0) {
            // Opaque predicate: flowCounter always stays even, so this never runs
            (null as Array<Any>?)!!.size
        }
        return text
    }

    /**
     * Exposes the inherited hashCode under another name.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        // Control-flow counters: flowCounter stays even and flowState odd
        private var flowCounter: Int = 0
        private var flowState: Int = 1
        /**
         * Key mixed into every decoded character as position times this value.
         */
        private var seedKey: Long = -6554575167279440816L

        /**
         * Decodes under CharDecodeLock.lock because the loop index and position live in shared
         * fields of CharDecodeLock. After prepare, the first four characters act as a repeating
         * key: each later character is XORed with out[index % 4] and with (index − 4) × seedKey,
         * the Long result is cut down to a Char, and the returned String drops those four. At
         * index 4 the position is 0, so only out[0] affects that character.
         */
        private fun decode(chars: CharArray, offset: Int): String {
            synchronized(CharDecodeLock.lock) {
                val out = CharDecodeLock.prepare(seedKey, chars, offset)
                CharDecodeLock.index = 4
                while (CharDecodeLock.index < out.size) {
                    CharDecodeLock.position = CharDecodeLock.index - 4
                    out[CharDecodeLock.index] =
                        ((out[CharDecodeLock.index].code xor out[CharDecodeLock.index % 4].code).toLong() xor
                                (CharDecodeLock.position * seedKey)).toInt().toChar()
                    CharDecodeLock.index++
                }
                return String(out, 4, out.size - 4)
            }
        }
    }
}
