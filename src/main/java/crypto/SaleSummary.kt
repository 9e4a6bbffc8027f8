/*
 * SaleSummary reads the title and subtitle straight from the SaleDetails it is built with, asking
 * again on each call, so nothing is cached. MoneyFormatter passes amounts to formatCurrency with
 * the symbol flag unchanged.
 */
package crypto

import java.math.BigDecimal

/** A sale as its summary text reads it: its amount and its count of items. */
interface SaleDetails {
    fun amount(): BigDecimal

    fun quantity(): Int

    fun title(): String

    fun subtitle(): String
}

/** Builds the text read out for a sale: the subclass's message, from the sale's title and subtitle. */
abstract class SaleSummary(private val details: SaleDetails) {
    fun titleLabel(): String = details.title()

    fun subtitleLabel(): String = details.subtitle()
}

/** Amounts as currency text, with or without the symbol. */
object MoneyFormatter {
    /**
     * JvmStatic lets Java call MoneyFormatter.format without going through INSTANCE.
     */
    @JvmStatic
    fun format(amount: BigDecimal, withSymbol: Boolean): String = amount.formatCurrency(withSymbol)
}
