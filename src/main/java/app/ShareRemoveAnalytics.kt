/*
 * Dispatches screens and actions to the hub under their names; actions also carry the screen's
 * name under "screen", while screens send no parameters.
 */
package app

import dop.EventDispatcher

/** Sends the receivables sharing removal's screens and actions to the app's event hub. */
class ShareRemoveAnalytics(private val hub: EventDispatcher) : AnalyticsTracker {
    override fun trackScreen(screen: ShareRemoveScreen) = hub.dispatch(screen.name, emptyMap())

    override fun trackAction(action: ShareRemoveAction, screen: ShareRemoveScreen) =
        hub.dispatch(action.name, mapOf("screen" to screen.name))
}
