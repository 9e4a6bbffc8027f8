/*
 * Tooltip action view whose content description is read out by screen readers, both in selection
 * and focus events and as its accessibility node text.
 */
package crypto

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo

import com.tooltip.TooltipActionView

class TooltipView(context: Context) : TooltipActionView(context) {
    override fun onPopulateAccessibilityEvent(event: AccessibilityEvent?) {
        super.onPopulateAccessibilityEvent(event)
        val eventType = event?.eventType
        // view selected or accessibility focused
        if (eventType == 4 || eventType == 32768)
            // The !! cannot fail here, because a null event leaves eventType null, which matches
            // neither value.
            event!!.text.add(contentDescription)
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        info?.run {
            text = this@TooltipView.contentDescription
        }
    }
}
