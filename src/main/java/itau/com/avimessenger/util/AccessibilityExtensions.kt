/*
 * Extensions that change how Talkback reads and focuses views. Where possible they go through
 * ViewCompat, which gives the same behaviour across API levels.
 */
package itau.com.avimessenger.util

import android.app.Activity
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import androidx.recyclerview.widget.RecyclerView
import itau.com.avimessenger.feature.message.adapters.AccessibilityButtonDelegate

/** Talkback reads the view as a heading (or no longer does, given false). */
fun View.toAccessibilityHeaderType(isHeading: Boolean = true) {
    ViewCompat.setAccessibilityHeading(this, isHeading)
}

/** Moves the accessibility focus to the view. */
fun View.focusAccessibility() {
    // The action moves Talkback's focus first; the focus event then makes it announce the view.
    performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
}

/** Talkback announces the view as a button. */
fun View.setOnAccessibilityChangeTypeToButton() {
    // This replaces any accessibility delegate the view already had, so it can't be combined with
    // another delegate-based call on the same view.
    ViewCompat.setAccessibilityDelegate(this, AccessibilityButtonDelegate())
}

/** Keeps Talkback from reading the activity's title when the screen opens. */
fun removeActivityTitleForAccessibility(activity: Activity) {
    // The title is blanked, not restored, so it stays empty for the rest of the activity's life.
    activity.title = ""
}

/** Talkback announces the view's long click with the given label. */
fun View.accessibilityMessageLongClick(label: String) {
    // A null command keeps the view's own long-click behaviour; only the spoken label changes.
    ViewCompat.replaceAccessibilityAction(this, AccessibilityActionCompat.ACTION_LONG_CLICK, label, null)
}

/** Talkback no longer reads the list's number of items. */
fun RecyclerView.disableNumberOfItemsReader() {
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            // super runs first so the rest of the node info is kept, and only the collection info
            // is then removed.
            super.onInitializeAccessibilityNodeInfo(host, info)
            // With no collection info, Talkback doesn't announce the list's size.
            info.setCollectionInfo(null)
        }
    })
}
