package dop

import br.com.nornetro.R

/** Records that a screen was shown ([getDecoratedMeasuredWidth] names the income report's). */
interface getFirstPayment {
    fun onNavigationEvent(screen: RetentionAmount)
}

/** Sends each screen shown to the app's event hub, under the screen's name. */
class ScreenViewTracker(private val hub: EventDispatcher) : getFirstPayment {
    override fun onNavigationEvent(screen: RetentionAmount) = hub.dispatch(screen.name, emptyMap())
}

/** The layouts of [getDecoratedMeasuredWidth] under the names it reads them by. */
object onItemRangeMoved {
    object extraCallbackWithResult {
        @JvmField
        val ICustomTabsCallback = R.layout.income_report_host
    }
}
