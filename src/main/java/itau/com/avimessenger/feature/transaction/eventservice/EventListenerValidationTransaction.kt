/*
 * AppSocket calls this with the validation transaction event's first argument as text.
 */
package itau.com.avimessenger.feature.transaction.eventservice

interface EventListenerValidationTransaction {
    fun onValidationTransaction(responseSocket: String)
}
