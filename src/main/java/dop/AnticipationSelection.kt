/*
 * Declares the operations a selection of anticipation items offers: finding an item's index and
 * reading its value or flags by index, updating an amount at an index, reporting the selection,
 * mapping amounts per available amount, and producing a summary text.
 */
package dop

interface AnticipationSelection {
    fun indexOf(newAnticipation: AnticipationItem): Int

    fun valueAt(indexAnticipation: Int): Int

    fun isEnabled(indexAnticipation: Int): Boolean

    fun isExpanded(indexAnticipation: Int): Boolean

    fun isVisible(indexAnticipation: Int): Boolean

    fun itemList(): AnticipationItemList?

    fun update(amount: Long, indexAnticipation: Int)

    fun hasSelection(): Boolean

    fun isSelected(indexAnticipation: Int): Boolean

    fun items(): List<AnticipationItem>?

    fun amountsBy(amountAvailable: AvailableAmount): Map<String, Long>?

    fun matches(name: String, newValue: Int): Boolean

    fun summaryText(): String
}
