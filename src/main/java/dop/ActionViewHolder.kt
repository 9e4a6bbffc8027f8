/*
 * Binds an action item: the row and its button share one handler that calls the listener's click
 * method and then its after-click method.
 */
package dop

import android.view.View

class ActionViewHolder(
    private val binding: ItemActionBinding,
    private val actionClickListener: ActionClickListener
) : ItemListAdapter.ItemViewHolder(binding.root) {

    fun bind() {
        // The onBind call runs before any handler is attached.
        actionClickListener.onBind()
        val follow: (View) -> Unit = {
            actionClickListener.onActionClick()
            actionClickListener.afterActionClick()
        }

        ViewClickHelper.setOnClick(binding.root, follow)
        binding.root.setClickable(actionClickListener.isActionEnabled())
        ViewClickHelper.setOnClick(binding.actionButton, follow)
    }
}
