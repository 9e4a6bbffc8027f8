/*
 * Sends a spoken announcement: when accessibility is enabled, it builds a window-state-changed
 * event carrying the text and dispatches it; otherwise nothing is sent.
 */
package crypto

import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

object AccessibilityAnnouncer {
    @JvmStatic
    fun announce(accessibilityManager: AccessibilityManager, text: String) {
        if (accessibilityManager.isEnabled) {
            val event = AccessibilityEvent.obtain()
            event.eventType = AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED
            event.text.add(text)
            accessibilityManager.sendAccessibilityEvent(event)
        }
    }
}
