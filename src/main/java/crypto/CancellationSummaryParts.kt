/*
 * Defines the order interfaces and helpers that turn a cancellation into one accessibility text. A
 * SummaryBase subclass builds summaryMessage from the texts the base derives, where a null contact
 * or null details becomes an empty string. SummaryTextBuilder then joins the non-empty parts with
 * commas, and ValueTextFormatter writes amounts without an exponent.
 */
package crypto

import android.content.Context
import java.math.BigDecimal

/** The order whose cancellation [CancellationSummary] reads out. */
interface OrderDetails {
    fun quantity(): Int

    fun count(): Int

    fun reference(): Reference

    /** The order's reference, formatted with or without its prefix. */
    interface Reference {
        fun format(withPrefix: Boolean): String
    }
}

/** The contact of the order. */
interface ContactInfo {
    fun contactDetails(): String?
}

/**
 * Builds the text that accessibility services read for an order: the subclass's message, from the
 * title, contact and details texts that this base gives.
 */
abstract class SummaryBase(
    private val order: OrderDetails,
    private val contact: String?,
    private val details: String?
) {
    abstract fun summaryMessage(): String

    /**
     * Passing false asks Reference.format for the form without its prefix.
     */
    fun titleText(): String = order.reference().format(false)

    fun contactText(): String = contact.orEmpty()

    fun detailsText(): String = details.orEmpty()

    /**
     * Returns exactly what detailsText returns.
     */
    fun detailText(): String = detailsText()

    /** The summary's closing text: the contact. */
    fun footerText(): String = contactText()
}

/** A sale's validated cancellation, summarized as its order ([CancellationValueSummary]): the amounts and the detail value it shows. */
interface SaleCancellationValidate : OrderDetails {
    fun cancellationAmount(): BigDecimal

    fun saleAmount(): BigDecimal

    fun detailValue(): BigDecimal
}

/** The cancellation's solicitation, whose contact the summary reads. */
interface SolicitationState : ContactInfo

/** A value as the summaries' plain text. */
object ValueTextFormatter {
    @JvmStatic
    fun toText(value: BigDecimal): String = value.toPlainString()
}

/** Joins a summary's texts into the one that accessibility services read, leaving the empty ones out. */
object SummaryTextBuilder {
    @JvmStatic
    fun build(context: Context, title: String, value: String, detail: String, footer: String): String =
        listOf(title, value, detail, footer).filter { it.isNotEmpty() }.joinToString(", ")

    @JvmStatic
    fun buildShort(context: Context, value: String, label: String): String = build(context, value, label, "", "")
}
