/*
 * Binds one list item's two views to a shared click action built from its ItemListener.
 */
package dop

import android.view.View

class ClickableItemViewHolder(
    private val binding: ItemBinding,
    private val listener: ItemListener
): ItemListAdapter.ItemHolder(binding.root) {

    /**
     * Notifies the listener and gives both views the same click action.
     */
    fun applyListeners() {
        // onBind runs first, before either view has a click action.
        listener.onBind()
        // One lambda serves both views, so a click on either runs onItemClick and then
        // onItemClickHandled, in that order.
        val onClick: (View) -> Unit = {
            listener.onItemClick()
            listener.onItemClickHandled()
        }
        binding.primaryView.setOnClickAction(onClick)
        // Clickability is read from the listener and set on the primary view only.
        binding.primaryView.isClickable = listener.isItemClickable()
        binding.secondaryView.setOnClickAction(onClick)
    }
}
