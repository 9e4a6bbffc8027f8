/*
 * Supplies an item's label text, which may be null.
 */
package dop

/** An item's label, read out as the item's content description (LabeledItemHolder). */
interface Label {
    fun text(): CharSequence?
}
