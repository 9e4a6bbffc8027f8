/*
 * A plain holder: the three named views are public fields for Java, while root stays private and
 * is reachable only through onNavigationEvent.
 */
package dop

import android.view.View
import android.widget.TextView

/**
 * The views of a run of days without payment that [getDaily] binds, under the names it reads: the
 * row ([extraCallback]), its date ([ICustomTabsCallback]) and its message ([extraCallbackWithResult]).
 */
class setAccessibilityDelegateCompat(
    private val root: View,
    @JvmField val extraCallback: View,
    @JvmField val ICustomTabsCallback: TextView,
    @JvmField val extraCallbackWithResult: TextView
) {
    fun onNavigationEvent(): View = root
}
