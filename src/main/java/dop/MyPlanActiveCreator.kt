/*
 * Row holder that notifies its ItemRowActions when bound and routes clicks on the binding's action
 * view to those same actions.
 */
package dop

import android.view.View

class MyPlanActiveCreator(
    private val binding: ItemRowBinding,
    private val name: ItemRowActions
) : ItemList.RowHolder(binding.rootView() as View) {
    fun getName(): ItemRowActions {
        return name
    }

    fun bind() {
        name.onBound()

        val actionView = binding.actionView

        // Each click runs the click callback and then the follow-up callback.
        val clickAction = { _: View ->
            getName().onClicked()
            getName().onClickHandled()
        }

        // Clicks reach the actions only after bind has run.
        ViewClickUtils.setClickAction(actionView as View, clickAction)
    }
}
