package dop

/** An entry of the sales list that a sale row holder shows (SaleViewHolder, TerminalHolder). */
interface SaleItem
