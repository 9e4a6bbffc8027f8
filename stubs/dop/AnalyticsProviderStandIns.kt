// Stand-ins for internals of the maker's analytics SDK (not served) that its provider copy
// (CreditSubscriptionResponse) calls: the theme settings, the SDK's builder and view-model factory,
// and the SDK tracker's instance. Nothing leaves the device: the tracker hands its events to the app's hub.
package dop

import android.content.Context
import android.os.Bundle

/** The SDK's theme and feature settings. */
interface ThemeConfig

/** The theme settings that the SDK falls back to. */
class DefaultTheme : ThemeConfig

/** Builds the SDK's settings from the app's. */
class AnalyticsBuilder(context: Context, theme: ThemeConfig, logCatEnabled: Boolean, developModeEnabled: Boolean) {
    val configData = AnalyticsConfigData(context.applicationContext, theme, logCatEnabled, developModeEnabled)
}

class AnalyticsConfigData(val context: Context, val theme: ThemeConfig, val logCatEnabled: Boolean, val developModeEnabled: Boolean)

/** The SDK's view-model factory, made once the provider is set up. */
class ViewModelFactory(val settings: AnalyticsSettings, val configData: AnalyticsConfigData) {
    companion object {
        @JvmStatic
        var instance: ViewModelFactory? = null
    }
}

/** The SDK tracker's instance: its events go to the app's hub. */
fun AnalyticsTracker.getInstance(): TrackerInstance = TrackerInstance

object TrackerInstance {
    fun logEvent(name: String, bundle: Bundle) = EventDispatcher.dispatch(name, bundle)

    fun trackEvent(name: String, bundle: Bundle) = EventDispatcher.dispatch(name, bundle)

    fun track(record: EventRecord) = EventDispatcher.dispatch(record.javaClass.simpleName, Bundle())
}
