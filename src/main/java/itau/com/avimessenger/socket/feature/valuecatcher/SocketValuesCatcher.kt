package itau.com.avimessenger.socket.feature.valuecatcher

import itau.com.avimessenger.builder.ChatMessenger
import itau.com.avimessenger.feature.feedback.model.response.ResponseInactiveFeedback
import itau.com.avimessenger.feature.message.model.response.ResponseEndSession
import itau.com.avimessenger.socket.feature.valuecatcher.mapper.SocketValuesCatcherMapper

/**
 * From socket we are catching some values that need to be accessible by clients of the
 * library.
 * The clients may provide a listener object to catch these values through [ChatMessenger]
 *
 * Description of the library's values catching process:
 * 1) if no socket value catcher is provided -> the library returns precociously, nothing more must be
 * done
 * 2) if a socket value catcher is provided -> we notify it or map the socket response onto an
 * object that is provided to it
 */
class SocketValuesCatcher(private val socketValuesCatcherMapper: SocketValuesCatcherMapper?) {

    /**
     * Maps the response of the session that has ended and provides it to the listener.
     * @param responseEndSession
     */
    fun catchEndSessionValues(responseEndSession: ResponseEndSession) {
        // The listener is fetched on every call, not cached, so one set or replaced later is still
        // reached.
        val listener = ChatMessenger.socketValuesCatcher
        // Both must be present; without the mapper the event is dropped silently even when a
        // listener is set.
        if (listener != null && socketValuesCatcherMapper != null) {
            listener.onEndSession(
                socketValuesCatcherMapper.toEndSessionValues(responseEndSession),
            )
        }
    }

    /**
     * Notifies the listener that a session has started
     */
    fun catchStartSessionValues() {
        val listener = ChatMessenger.socketValuesCatcher
        // Nothing is mapped here, so only the listener needs to be present.
        listener?.onStartSession()
    }

    /**
     * Maps the inactive-feedback response for the listener under the same null rules as end
     * session.
     */
    fun catchInactiveFeedbackValues(responseInactiveFeedback: ResponseInactiveFeedback) {
        val listener = ChatMessenger.socketValuesCatcher
        if (listener != null && socketValuesCatcherMapper != null) {
            listener.onInactiveFeedback(
                socketValuesCatcherMapper.toInactiveFeedbackValues(responseInactiveFeedback),
            )
        }
    }
}
