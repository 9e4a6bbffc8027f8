// Stand-ins for the app-performance agent's beacon session and key event (not served), with the
// members that SessionResetListener calls: a session writes its beacons to a stream and keeps
// those not yet sent in a cache.
package crypto

import java.io.Writer

/** A beacon session: whether it runs, the stream it writes to, and the beacons it still holds. */
class Session(@JvmField val stream: BeaconStream) {
    @JvmField val cache: MutableList<Any> = mutableListOf()

    var running = true
        private set

    fun stop() {
        running = false
    }

    /** Starts over: the session runs again. */
    fun reset() {
        running = true
    }
}

/** The stream a session's beacons go to, and its writer. */
class BeaconStream(@JvmField val writer: BeaconWriter)

class BeaconWriter(private val out: Writer) {
    fun close() = out.close()
}

/** Posted when the agent's key is replicated: the sessions stop and close their writers. */
class ReplicateKeyEvent
