/*
 * Makes the view it is attached to report itself to accessibility services as a Button: it keeps
 * the default node info and changes only the class name.
 */
package itau.com.avimessenger.feature.message.adapters

import android.view.View
import android.widget.Button
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

internal class AccessibilityButtonDelegate : AccessibilityDelegateCompat() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.className = Button::class.java.name
    }

}
