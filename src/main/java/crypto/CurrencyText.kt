package crypto

import dop.AmountFormatter
import java.math.BigDecimal

/** The amount as currency text, with or without the currency symbol. */
fun BigDecimal.formatCurrency(withSymbol: Boolean): String = AmountFormatter.formatCurrency(this, withSymbol)
