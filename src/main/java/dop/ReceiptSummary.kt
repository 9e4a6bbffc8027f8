/*
 * Builds the receipt wording for a payment summary. receiptText picks a plural string resource
 * from the receipt type, the term, the installment count and whether the term is standard, then
 * highlights the part after a fixed Portuguese prefix. description formats that text together with
 * the inherited installment and total values into one string resource. The companion fields
 * counter and mark are shared by all instances and rewritten on most calls.
 */
package dop

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.view.ViewConfiguration

class ReceiptSummary(
    context: Context,
    private val terms: ReceiptTerms,
    contact: ContactData,
) : PaymentSummary(context, terms, contact) {

    /**
     * Kept as a field because the constructor parameter is also handed to PaymentSummary, and this
     * class needs it for its own resource lookups.
     */
    private val context: Context = context

    /**
     * The result is just terms.isStandard(); the counter and mark updates around it do not affect
     * what is returned.
     */
    fun isStandardTerm(): Boolean {
        var i = counter + 3
        mark = i % 128
        val standardTerm = terms.isStandard()
        i = counter + 61
        mark = i % 128
        return standardTerm
    }

    fun receiptText(): SpannableString {
        if (terms.receiptType() == decode(charArrayOf(), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 30071).intern()) {
            val text = SpannableString("recebimento pela bandeira")
            // Offset 17 is where "bandeira" starts (12 characters for "recebimento " plus 5 for
            // "pela "), so only that word is highlighted.
            SpanUtils.highlight(text, 17, text.length)
            val i = counter + 43
            mark = i % 128
            if (i % 2 != 0) {
                // Throws ArithmeticException on odd counter values.
                @Suppress("DIVISION_BY_ZERO")
                val trap = 26 / 0
            }
            return text
        }
        val quantityString: String
        // This branch is taken only for a non-standard term with fewer than two installments; any
        // other combination of this type falls to the final else.
        if (terms.receiptType() == decode(charArrayOf(), TextUtils.indexOf("", "") + 63029).intern() &&
            !isStandardTerm() && terms.installmentCount() < 2
        ) {
            // The term is passed twice: once as the plural quantity and once as the format
            // argument filling the placeholder.
            quantityString = context.getResources().getQuantityString(2131820565, terms.term(), terms.term())
        } else if (terms.receiptType() == decode(charArrayOf(), (ViewConfiguration.getEdgeSlop() shr 16) + 63029).intern()) {
            val i = mark + 95
            counter = i % 128
            val standardTerm = isStandardTerm()
            if (i % 2 == 0) {
                // Throws NullPointerException on even counter values.
                (null as ReceiptSummary?)!!.superHashCode()
            }
            // Standard terms use resource 2131820566, the same resource used by the final
            // fallback.
            if (standardTerm) {
                quantityString = context.getResources().getQuantityString(2131820566, terms.term(), terms.term())
            } else {
                val i1 = counter + 31
                mark = i1 % 128
                // Non-standard terms with two or more installments get 2131820564; a single
                // installment falls back to 2131820566.
                if (terms.installmentCount() > 1) {
                    quantityString = context.getResources().getQuantityString(2131820564, terms.term(), terms.term())
                } else {
                    quantityString = context.getResources().getQuantityString(2131820566, terms.term(), terms.term())
                }
            }
        } else {
            quantityString = context.getResources().getQuantityString(2131820566, terms.term(), terms.term())
        }
        val text = SpannableString("recebe em $quantityString")
        // Offset 9 is the space after "em", so the highlight covers that space plus the whole
        // quantity string.
        SpanUtils.highlight(text, 9, text.length)
        return text
    }

    override fun description(): String {
        var i = mark + 41
        counter = i % 128
        // The arguments are positional and must match the placeholder order of resource
        // 2131954706; the payment method label is resolved from its resource id first.
        val description = context.getString(2131954706, numberOfInstallments(), installments(), totalValue(), context.getResources().getString(terms.paymentMethod().labelRes()), totalAmount(), receiptText())
        i = counter + 77
        mark = i % 128
        return description
    }

    private fun superHashCode(): Int = super.hashCode()

    companion object {
        // Counters advanced on each call; their parity picks the branches above.
        private var counter: Int = 1

        private var mark: Int = 0

        private var key: Long = 5005107343577982020L

        // XOR-decodes the characters with a position-dependent step and the class key.
        private fun decode(chars: CharArray, step: Int): String {
            // Step and position live in shared DecodeState fields rather than locals, so the lock
            // keeps concurrent decodes from overwriting each other's progress.
            synchronized(DecodeState.lock) {
                DecodeState.step = step
                val decoded = CharArray(chars.size)
                DecodeState.position = 0
                while (DecodeState.position < chars.size) {
                    decoded[DecodeState.position] =
                        ((chars[DecodeState.position].code xor DecodeState.position * DecodeState.step).toLong() xor key).toInt().toChar()
                    DecodeState.position++
                }
                return String(decoded)
            }
        }
    }
}
