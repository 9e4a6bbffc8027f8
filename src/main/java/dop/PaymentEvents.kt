/*
 * Declares one event that takes two strings and an optional third; the companion only forwards to
 * it.
 */
package dop

/** Events of the payment screens; [SelectionModel] reports a successful prime opt-in through it. */
interface PaymentEvents {
    fun onPrimeOptInSuccessful(first: String, second: String, third: String?)

    companion object {
        fun onPrimeOptInSuccessful(events: PaymentEvents, first: String, second: String, third: String?) =
            events.onPrimeOptInSuccessful(first, second, third)
    }
}
