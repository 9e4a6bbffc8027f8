/*
 * Turns a BigDecimal amount into currency text through AmountFormatter, with or without the
 * symbol.
 */
package dop

import java.math.BigDecimal

/** The simulation's amounts as currency text ([Taxes] calls it by this name). */
object MergedDataBinderMapper {
    @JvmStatic
    fun onMessageChannelReady(amount: BigDecimal, withSymbol: Boolean): String = AmountFormatter.formatCurrency(amount, withSymbol)
}
