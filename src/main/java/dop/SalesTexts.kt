/*
 * Collects the contracts and helpers behind sales totals and cancellation texts. The interfaces
 * describe a cancellation's values and a request's dates and document, and the base classes cover
 * total and cancellation rows. Stateless static objects turn amounts, labels, document numbers and
 * label-amount pairs into display text by delegating to `AmountFormatter`, `toDisplayText` and a
 * string resource.
 */
package dop

import android.content.Context
import br.com.nornetro.core.entity.CalendarHolder
import java.math.BigDecimal
import java.util.Date

// The sales totals' and cancellation values' texts ([SalesTotal], [SalesValueHolder]).

/** The validation of a sale's cancellation: the sale's total, its card product and the kind of cancellation. */
interface SaleCancellationValidate {
    fun totalAmount(): BigDecimal

    fun cardProductType(): String

    fun cancellationType(): String
}

/** An open request of a period: the dates that label its start and its end. */
interface OpenSolicitation {
    fun firstLabel(calendar: CalendarHolder): Date

    fun secondLabel(calendar: CalendarHolder): Date
}

/** A cancellation request: the dates of its code and card type, and the negotiation's document. */
interface Solicitation {
    fun codeValue(calendar: CalendarHolder): Date

    fun cardTypeValue(calendar: CalendarHolder): Date

    fun document(): Document

    /** A document, by its number. */
    interface Document {
        fun number(): String
    }
}

/** A sales total's text, from an optional source row. */
abstract class SalesBase(private val source: Any?)

/** A row of a cancellation's values. */
abstract class SalesEntry

/** Dates as text in a pattern. */
typealias ChildInsets = DateHelper
/**
 * Both aliases name the same `DateHelper` type, so either name can stand where the other is
 * expected.
 */
typealias PatternFormatter = DateHelper

/** Amounts as currency text. */
object ChildRenderer {
    /**
     * `withSymbol` goes straight to `AmountFormatter.formatCurrency`, which does all of the
     * formatting.
     */
    @JvmStatic
    fun resolve(amount: BigDecimal, withSymbol: Boolean): String = AmountFormatter.formatCurrency(amount, withSymbol)
}

/** A label as the screens show it, with its first letter in upper case when asked. */
object LabelFormatter {
    /**
     * `capitalized` defaults to false, so a call with only a label returns it unchanged; only true
     * runs it through `toDisplayText`.
     */
    @JvmStatic
    fun format(label: String, capitalized: Boolean = false): String =
        if (capitalized) label.toDisplayText() else label
}

/** A document number as the screens show it; the tree shows no mask, so it is the number. */
object DocumentText {
    @JvmStatic
    fun resolve(context: Context, number: String): String = number
}

/** A total's label and amount as one text. */
object PostalCode {
    /**
     * `sales_total_text` receives `label` and `amount` as its first and second format arguments,
     * in that order. The amount must already be text, such as the result of
     * `ChildRenderer.resolve`.
     */
    @JvmStatic
    fun format(context: Context, label: String, amount: String): String = context.getString(R.string.sales_total_text, label, amount)
}
