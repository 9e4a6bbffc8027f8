/*
 * Turns the data of a receipt into display strings. PaymentSummary takes a ReceiptTerms and
 * formats the instalment count as a plain number and the three money amounts through
 * AmountFormatter.formatCurrency, always passing true; subclasses supply description(). SpanUtils
 * bolds one range of a SpannableString.
 */
package dop

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import java.math.BigDecimal

/** The terms of a receipt: its kind and payment method, term, instalments and amounts. */
interface ReceiptTerms {
    fun isStandard(): Boolean

    fun receiptType(): String

    fun term(): Int

    fun installmentCount(): Int

    fun installmentValue(): BigDecimal

    fun totalValue(): BigDecimal

    fun totalAmount(): BigDecimal

    fun paymentMethod(): PaymentMethod

    /** How a receipt is paid, with the label the screens show for it. */
    interface PaymentMethod {
        fun labelRes(): Int
    }
}

/** Who a receipt is for, named only as a type by [ReceiptSummary]. */
interface ContactData

/** The text read out for a receipt: the subclass's description, from the receipt's counts and amounts. */
abstract class PaymentSummary(
    private val context: Context,
    private val terms: ReceiptTerms,
    private val contact: ContactData
) {
    abstract fun description(): String

    /**
     * Plain decimal digits from Int.toString, with no grouping or currency, unlike the amounts
     * below, which are read from terms on each call rather than kept from construction.
     */
    fun numberOfInstallments(): String = terms.installmentCount().toString()

    fun installments(): String = AmountFormatter.formatCurrency(terms.installmentValue(), true)

    fun totalValue(): String = AmountFormatter.formatCurrency(terms.totalValue(), true)

    fun totalAmount(): String = AmountFormatter.formatCurrency(terms.totalAmount(), true)
}

/** Marks part of a text as the part to stress. */
object SpanUtils {
    @JvmStatic
    fun highlight(text: SpannableString, start: Int, end: Int) {
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at start or end from turning bold; end is
        // exclusive, and setSpan throws IndexOutOfBoundsException if the range falls outside the
        // text.
        text.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
