/*
 * AppSocket calls this with the auth transaction event's first argument as text.
 */
package itau.com.avimessenger.feature.transaction.eventservice

interface EventListenerAuthTransaction {
    fun onAuthTransaction(responseSocket: String)
}
