/*
 * Holds the system accessibility manager, looked up once at construction, plus a text value and
 * two flags that callers read and set directly.
 */
package dop

import android.content.Context
import android.view.accessibility.AccessibilityManager

class AccessibilityState(
    context: Context
) {
    @JvmField
    var accessibilityManager: AccessibilityManager? = null

    @JvmField
    var text: String? = null

    @JvmField
    var secondaryFlag = false

    @JvmField
    var primaryFlag = false

    companion object {}

    init {
        // With as?, the manager stays null rather than throwing when the lookup returns nothing or
        // some other type.
        accessibilityManager = context.getSystemService("accessibility") as? AccessibilityManager
    }
}
