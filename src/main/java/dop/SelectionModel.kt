/*
 * Holds two strings supplied through update and, when dispatch runs, passes them with a null final
 * argument to the payment events opt-in success callback, but only if both are non-empty.
 */
package dop

import android.app.Application
import crypto.ApplicationModel

class SelectionModel(
    application: Application,
    private val paymentEvents: PaymentEvents,
) : ApplicationModel(application) {
    private var first = ""
    private var second = ""

    fun update(newFirst: String, newSecond: String) {
        first = newFirst
        second = newSecond
    }

    fun dispatch() {
        // An empty value in either field, including the initial state before any update, makes
        // dispatch do nothing.
        if (first.isNotEmpty() && second.isNotEmpty()) {
            PaymentEvents.Companion.onPrimeOptInSuccessful(
                paymentEvents, first, second, null
            )
        }
    }

    companion object {
        private const val DEFAULT_TEXT = ""
    }
}
