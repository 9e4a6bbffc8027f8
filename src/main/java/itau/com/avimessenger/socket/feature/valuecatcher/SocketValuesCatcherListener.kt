/*
 * Callback contract a client supplies to receive socket-derived values: session end data, session
 * start and inactive-feedback data.
 */
package itau.com.avimessenger.socket.feature.valuecatcher

import itau.com.avimessenger.socket.feature.valuecatcher.model.EndSessionValues
import itau.com.avimessenger.socket.feature.valuecatcher.model.InactiveFeedbackValues

interface SocketValuesCatcherListener {
    fun onEndSession(endSessionvalues: EndSessionValues)
    fun onStartSession()
    fun onInactiveFeedback(inactiveFeedbackValues: InactiveFeedbackValues)
}
