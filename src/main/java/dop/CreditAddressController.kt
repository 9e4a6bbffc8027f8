/*
 * Callbacks for clicks on a credit address item and on its action, info and option parts, plus a
 * visual refresh.
 */
package dop

interface CreditAddressController {
    fun onItemClicked(item: CreditAddressItem)
    fun onItemActionClicked(item: CreditAddressItem)
    fun onItemInfoClicked(item: CreditAddressItem)
    fun onItemOptionClicked(item: CreditAddressItem)
    fun updateVisuals()
}
