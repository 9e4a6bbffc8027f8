/*
 * Each failure kind gets its own callback and only a message String, with no exception or code.
 */
package itau.com.avimessenger.feature.error.eventservice

/** The socket's connection failures, each with the client's message. */
interface EventListenerConnectionError {
    fun onConnectionError(message: String)
    fun onConnectionTimeoutError(message: String)
    fun onSocketError(message: String)
}
