/*
 * Describes a row as overridable queries with defaults, so an implementation overrides only what
 * its row shows. By default the kind checks and flags are false and the texts are null.
 */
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

    // The item row's texts and states ([ItemRowViewHolder]); an item shows none unless it gives them.
    fun labelText(): CharSequence? = null

    fun labelTextColor(): Int = android.graphics.Color.BLACK

    /**
     * ItemRowViewHolder passes this to setBackgroundResource, where 0 removes the label's
     * background.
     */
    fun labelBackground(): Int = 0

    /**
     * ItemRowViewHolder uses this as both the start and end padding of the label, in pixels.
     */
    fun labelSpacing(): Int = 0

    fun indicatorVisible(): Boolean = false

    fun title(): CharSequence? = null

    fun subtitle(): CharSequence? = null

    fun actionClickable(): Boolean = false

    fun actionDescription(): CharSequence? = null

    fun actionVisible(): Boolean = false

    fun primaryValue(): CharSequence? = null

    fun secondaryValue(): CharSequence? = null

    fun valuesVisible(): Boolean = false

    /** What the row's action hands its listener ([ItemClickCallback]): the item. */
    fun actionPayload(): Any? = this
}
