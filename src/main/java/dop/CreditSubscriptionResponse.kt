/*
 * Implements CreditSubscriptionBank by forwarding event and property calls to AnalyticsTracker or
 * AnalyticsLogger, and by creating the shared ViewModelFactory in init. init reads a Context, an
 * optional ThemeConfig and two optional flags from settings.configMap. It falls back to
 * DefaultTheme when no theme is given and hands everything to AnalyticsBuilder, whose configData
 * seeds the factory. Each method also steps the two companion counters modulo 128.
 */
package dop

import android.content.Context
import android.os.Bundle

class CreditSubscriptionResponse : CreditSubscriptionBank {
    companion object {
        // Control-flow counters
        private var flowCounter = 0
        private var flowState = 1
    }

    override fun name(): String {
        val first = flowCounter + 101
        flowState = first % 128
        val second = flowState + 121
        flowCounter = second % 128
        // Returns a fixed empty name whatever the settings were.
        return ""
    }

    override fun createResult(): AnalyticsSettings.Result {
        // Builds a new default Result on each call without consulting any settings.
        val result = AnalyticsSettings.Result()
        val step = flowState + 83
        flowCounter = step % 128
        return result
    }

    override fun init(settings: AnalyticsSettings) {
        // APPLICATION must map to a Context. A missing entry or a value of another type makes this
        // cast throw before any other setting is read.
        val context: Context = settings.configMap[ConfigKey.APPLICATION] as Context
        val step = flowCounter + 33
        flowState = step % 128

        // FEATURE_TOGGLES is optional: a missing entry gives null, but a value that is not a
        // ThemeConfig makes the cast throw.
        val themeConfig: ThemeConfig? = settings.configMap[ConfigKey.FEATURE_TOGGLES] as ThemeConfig?

        val logCat = settings.configMap[ConfigKey.ANALYTICS_LOG_CAT] as Boolean?
        val isLogCatEnabled: Boolean
        // Both flags default to false when their keys are absent. For example, a map holding only
        // APPLICATION yields a builder with DefaultTheme, logcat off and develop mode off.
        if (logCat != null) {
            val before = flowState + 3
            flowCounter = before % 128
            isLogCatEnabled = logCat
            val after = flowCounter + 99
            flowState = after % 128
        } else {
            isLogCatEnabled = false
        }

        val developMode = settings.configMap[ConfigKey.ALLOW_LIST_DEVELOP] as Boolean?
        val isDevelopModeEnabled: Boolean = developMode ?: false

        val analyticsBuilder: AnalyticsBuilder
        if (themeConfig != null) {
            analyticsBuilder = AnalyticsBuilder(context, themeConfig, isLogCatEnabled, isDevelopModeEnabled)
            val after = flowCounter + 53
            flowState = after % 128
        } else {
            val defaultTheme = DefaultTheme() as ThemeConfig
            analyticsBuilder = AnalyticsBuilder(context, defaultTheme, isLogCatEnabled, isDevelopModeEnabled)
        }

        val configData = analyticsBuilder.configData

        // The factory is built only on the first init. Later calls keep the existing instance, so
        // settings passed to a second init never reach it.
        if (ViewModelFactory.instance == null) {
            ViewModelFactory.instance = ViewModelFactory(settings, configData)
        }
        // Fails when no factory instance is available
        ViewModelFactory.instance as ViewModelFactory
    }

    override fun logEvent(name: String, bundle: Bundle) {
        val before = flowState + 3
        flowCounter = before % 128
        // logEvent, the two-argument trackEvent and track(EventRecord) go to the AnalyticsTracker
        // singleton. The remaining event methods call AnalyticsLogger directly.
        AnalyticsTracker.getInstance().logEvent(name, bundle)
        val after = flowCounter + 17
        flowState = after % 128
    }

    override fun trackEvent(name: String, bundle: Bundle) {
        val before = flowState + 7
        flowCounter = before % 128
        AnalyticsTracker.getInstance().trackEvent(name, bundle)
        val after = flowCounter + 29
        flowState = after % 128
    }

    override fun track(record: EventRecord) {
        val before = flowState + 105
        flowCounter = before % 128
        AnalyticsTracker.getInstance().track(record)
        val after = flowState + 93
        flowCounter = after % 128
    }

    override fun setUserProperty(key: String, value: String) {
        val before = flowCounter + 35
        flowState = before % 128
        // User properties bypass AnalyticsTracker and go to AnalyticsLogger as given.
        AnalyticsLogger.setUserProperty(key, value)
        val after = flowState + 85
        flowCounter = after % 128
        if (after % 2 == 0) {
            return
        }
        try {
            val quotient = 31 / 0
            return
        } catch (e: Throwable) {
            throw e
        }
    }

    override fun trackEvent(name: String) {
        val before = flowState + 99
        flowCounter = before % 128
        // The single-argument overload sends only the name, with no Bundle.
        AnalyticsLogger.trackEvent(name)
    }

    override fun trackBundle(bundle: Bundle) {
        val before = flowState + 49
        flowCounter = before % 128
        AnalyticsLogger.trackBundle(bundle)
    }

    override fun track(name: String, bundle: Bundle) {
        val before = flowState + 89
        flowCounter = before % 128
        // The track overload that takes a name and a Bundle is routed to AnalyticsLogger, unlike
        // trackEvent with the same parameters.
        AnalyticsLogger.track(name, bundle)
        val after = flowState + 3
        flowCounter = after % 128
        if (after % 2 == 0) {
            return
        }
        try {
            (null as CreditSubscriptionResponse?)!!.hashCode()
            return
        } catch (e: Throwable) {
            throw e
        }
    }
}
