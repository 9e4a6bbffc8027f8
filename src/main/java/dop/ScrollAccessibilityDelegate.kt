/*
 * Wraps RecyclerView's accessibility delegate so that a forward or backward scroll action also
 * reaches a callback after the list has handled it.
 */
package dop

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate

/**
 * RecyclerView's accessibility delegate that also reports a scroll that an accessibility service
 * performs (such a scroll does not go through a touch drag), so that a paged list can load more.
 */
class ScrollAccessibilityDelegate(
    recyclerView: RecyclerView,
    private val onAccessibilityScroll: () -> Unit,
) : RecyclerViewAccessibilityDelegate(recyclerView) {

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        // The default handling runs first, so the callback sees the list after it has scrolled.
        val handled = super.performAccessibilityAction(host, action, args)
        if (action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD ||
            action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD
        ) {
            // Fires whether or not the super call handled the action, including at the end of the
            // list, where no scroll took place.
            onAccessibilityScroll()
        }
        return handled
    }
}
