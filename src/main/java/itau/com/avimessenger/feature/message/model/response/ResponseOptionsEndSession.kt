/*
 * Pairs a label with a socket-model Next, created fresh by default.
 */
package itau.com.avimessenger.feature.message.model.response

import itau.com.avimessenger.socket.model.Next

data class ResponseOptionsEndSession(
    var label: String = "",
    var next: Next = Next()
)
