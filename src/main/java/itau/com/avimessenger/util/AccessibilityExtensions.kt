package itau.com.avimessenger.util

import android.app.Activity
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.ViewCompat
import itau.com.avimessenger.feature.message.adapters.AccessibilityButtonDelegate

/** Talkback reads the view as a heading. */
fun View.toAccessibilityHeaderType() {
    ViewCompat.setAccessibilityHeading(this, true)
}

/** Moves the accessibility focus to the view. */
fun View.focusAccessibility() {
    performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
}

/** Talkback announces the view as a button. */
fun View.setOnAccessibilityChangeTypeToButton() {
    ViewCompat.setAccessibilityDelegate(this, AccessibilityButtonDelegate())
}

/** Keeps Talkback from reading the activity's title when the screen opens. */
fun removeActivityTitleForAccessibility(activity: Activity) {
    activity.title = ""
}
