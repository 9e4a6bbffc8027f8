/*
 * Visibility and click helpers, including a click listener that drops rapid repeat clicks.
 */
package dop

import android.os.SystemClock
import android.view.View

object ViewExtensions {
    private const val SAFE_CLICK_INTERVAL_MS = 1000L

    @JvmStatic fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic fun setGroupVisibility(group: View, visible: Boolean) = setVisible(group, visible)

    @JvmStatic fun setOnClick(view: View, action: (View) -> Unit) = view.setOnClickListener { action(it) }

    /** Ignores a click that comes within SAFE_CLICK_INTERVAL_MS of the last one handled. */
    @JvmStatic fun setOnSafeClickListener(view: View, action: (View) -> Unit) {
        // Each listener keeps its own lastClick, captured by the lambda; starting it at 0 lets the
        // first click run.
        var lastClick = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            // For example, after a click handled at 5000 ms, one at 5600 is dropped and one at
            // 6000 runs.
            if (now - lastClick >= SAFE_CLICK_INTERVAL_MS) {
                lastClick = now
                action(it)
            }
        }
    }
}
