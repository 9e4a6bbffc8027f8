package dop

import android.os.Bundle

/** The payment screen's analytics: its events go to the app's event hub with their label and extras. */
class PaymentAnalytics {
    object Events {
        @JvmStatic
        fun track(analytics: PaymentAnalytics, action: String, extras: Bundle?) = track(analytics, action, "", extras)

        @JvmStatic
        fun track(analytics: PaymentAnalytics, action: String, label: String, extras: Bundle?) {
            val properties = HashMap<String, Any?>()
            extras?.keySet()?.forEach { properties[it] = extras.get(it) }
            properties["label"] = label
            EventDispatcher.getInstance().dispatch(action, properties)
        }
    }
}

/** What the payment screen's one-shot events carry: nothing beyond the fact that they fired. */
class PaymentEvent
