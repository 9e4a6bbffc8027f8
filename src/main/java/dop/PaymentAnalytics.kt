/*
 * Sends payment events to EventDispatcher. Each call copies the given extras into a new Bundle, or
 * starts an empty one when extras is null, then puts the label under key "label". The caller's
 * Bundle is therefore left unchanged, and any "label" it held is replaced in the copy.
 */
package dop

import android.os.Bundle

/** The payment screen's analytics: its events go to the app's event hub with their label and extras. */
class PaymentAnalytics {
    object Events {
        @JvmStatic
        fun track(analytics: PaymentAnalytics, action: String, extras: Bundle?) = track(analytics, action, "", extras)

        @JvmStatic
        fun track(analytics: PaymentAnalytics, action: String, label: String, extras: Bundle?) =
            EventDispatcher.dispatch(action, (extras?.let { Bundle(it) } ?: Bundle()).apply { putString("label", label) })
    }
}

/** What the payment screen's one-shot events carry: nothing beyond the fact that they fired. */
class PaymentEvent
