/*
 * Builds, logs and broadcasts one interaction analytics event. The chaining setters set the extras
 * and the broadcast flag. track then adds the action and screen names and asks the builder for the
 * event bundle. It tags that bundle with a traffic type, logs it to Firebase Analytics and, unless
 * suppressed, dispatches it through EventDispatcher.
 */
package dop

import android.os.Bundle

class InteractionAnalyticsEvent(
    private val pageName: String? = null,
    private val actionName: String? = null,
) : BaseAnalyticsEvent(), InteractionEvent {
    private var suppressBroadcast: Boolean = false
    var extras: Bundle = Bundle()

    private var eventName: String = EventNames.Interaction.NAME

    private var lastBundle: Bundle = Bundle()

    override fun setBroadcastSuppressed(suppress: Boolean): AnalyticsEvent {
        this.suppressBroadcast = suppress
        return this
    }

    override fun withExtras(extras: Bundle): AnalyticsEvent {
        this.extras = extras
        return this
    }

    override fun isScreenView(): Boolean {
        return false
    }

    override fun track(o: Any) {
        // Any argument that is not an EventBundleBuilder is ignored, so nothing is logged.
        if (o !is EventBundleBuilder) return

        // This is the same Bundle object as the property, so the puts below change the bundle
        // given to withExtras.
        val extras = extras
        actionName?.let { extras.putString("it_actionname", it) }
        // An existing screenName wins over pageName; either goes through encodeSlashes then
        // normalizePath.
        if (!extras.containsKey("screenName")) {
            pageName?.let { extras.putString("screenName", normalizePath(encodeSlashes(it))) }
        } else {
            extras.getString("screenName")?.let { extras.putString("screenName", normalizePath(encodeSlashes(it))) }
        }
        val bundle = o.buildEventBundle(
            extras,
            eventName,
            null,
        )

        bundle?.putString("traffic_type", "gau-interaction")

        // A null bundle skips logging, dispatch and the lastBundle update.
        if (bundle != null) {
            AnalyticsProvider.firebaseAnalytics().logEvent(eventName, bundle)
            if (!suppressBroadcast) {
                EventDispatcher.Companion.dispatch(eventName, bundle)
            }
        }
        if (bundle != null) {
            lastBundle = bundle
        }
    }
}
