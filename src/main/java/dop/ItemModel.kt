package dop

/** The item ItemRangeChangedBinding binds: its description and the action a click on it runs. */
interface ItemModel {
    val description: String?
    val clickAction: (() -> Unit)?

    // The row that the future receivables list (ReceivablesAdapter) shows it as; none of these is a footer.
    fun isHeader(): Boolean = false

    fun isCard(): Boolean = false

    fun isSummary(): Boolean = false

    fun isDetail(): Boolean = false
}
