/*
 * Three callbacks: a named event, bare extras, and a session event identified by its id.
 */
package dop

import android.os.Bundle

/** Hears a session's events and their extras (CallbackDelegate hands them on to another receiver). */
interface EventReceiver {
    fun onEvent(event: String, extras: Bundle)
    fun onExtras(extras: Bundle)
    fun onSessionEvent(sessionId: String, args: Bundle)
}
