/*
 * Links a view into the accessibility traversal after its previous neighbour and before its next
 * one, then optionally hands back an action that moves focus to it.
 */
package dop

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

/** Sets a view's place in the accessibility traversal between its neighbours. */
internal object ViewOrderHelper {
    fun dispatch(currentView: View, prevView: View?, nextView: View?, action: ((ViewAction) -> Unit)?) {
        if (prevView != null) currentView.accessibilityTraversalAfter = idOf(prevView)
        if (nextView != null) currentView.accessibilityTraversalBefore = idOf(nextView)
        // The completion receives the command that moves accessibility focus to this view.
        action?.invoke(ViewAction { view, _ ->
            view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        })
    }

    private fun idOf(view: View): Int {
        // Traversal links need real ids, so a view without one is given a generated id, which then
        // stays as that view's id.
        if (view.id == View.NO_ID) view.id = View.generateViewId()
        return view.id
    }
}
