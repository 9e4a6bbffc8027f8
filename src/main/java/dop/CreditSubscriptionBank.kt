/*
 * Declares an analytics backend that is set up from AnalyticsSettings and then receives events as
 * names, Bundles or EventRecords, plus user properties.
 */
package dop

import android.os.Bundle

interface CreditSubscriptionBank {
    fun logEvent(eventName: String, bundle: Bundle)

    fun trackEvent(eventName: String)

    fun trackBundle(bundle: Bundle)

    fun trackEvent(eventName: String, bundle: Bundle)

    fun track(eventName: String, bundle: Bundle)

    fun track(event: EventRecord)

    fun setUserProperty(name: String, value: String)

    fun init(settings: AnalyticsSettings)

    fun createResult(): AnalyticsSettings.Result

    fun name(): String
}
