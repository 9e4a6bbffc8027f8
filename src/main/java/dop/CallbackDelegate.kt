/*
 * Passes each EventReceiver callback unchanged to the wrapped delegate, with no filtering or extra
 * work.
 */
package dop

import android.os.Bundle

class CallbackDelegate(@JvmField val delegate: EventReceiver) : EventReceiver {
    override fun onEvent(event: String, extras: Bundle) {
        delegate.onEvent(event, extras)
    }

    override fun onExtras(extras: Bundle) {
        delegate.onExtras(extras)
    }

    override fun onSessionEvent(sessionId: String, args: Bundle) {
        delegate.onSessionEvent(sessionId, args)
    }
}
