/*
 * Callbacks for a cancellation being cancelled or its date or negotiation changing.
 */
package crypto

interface CancellationListener {
    fun onCancelled()

    fun onDateChanged(date: DateValue)

    fun onNegotiationChanged(type: NegotiationType)
}
