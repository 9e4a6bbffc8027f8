/*
 * Switches a view between a full-size layout and a wrap-height layout, and tells registered
 * listeners after each actual change.
 */
package dop

import android.view.View
import android.view.ViewGroup

internal class ViewFullscreenToggle(private val targetView: View) {

    internal val listeners: MutableSet<FullscreenChangeListener> = HashSet()
    internal var isFullscreen: Boolean = false

    fun enterFullscreen() {
        // The guard turns repeat calls into no-ops, so listeners hear of each transition only
        // once.
        if (isFullscreen) return

        isFullscreen = true
        targetView.layoutParams.run {
            height = ViewGroup.LayoutParams.MATCH_PARENT
            width = ViewGroup.LayoutParams.MATCH_PARENT
            targetView.layoutParams = this
        }
        listeners.forEach { it.onFullscreenEntered() }
    }

    fun exitFullscreen() {
        if (!isFullscreen) return

        isFullscreen = false
        targetView.layoutParams.run {
            // Exiting always sets wrap-content height and full width rather than restoring the
            // view's earlier size.
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = ViewGroup.LayoutParams.MATCH_PARENT
            targetView.layoutParams = this
        }
        listeners.forEach { it.onFullscreenExited() }
    }
}
