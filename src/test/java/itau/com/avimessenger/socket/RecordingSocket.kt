/*
 * emit records each event with only its first argument, so any further arguments and ack callbacks
 * are lost. receive calls the listeners registered with on at once, on the calling thread, with
 * the raw JSON string as their only argument.
 */
package itau.com.avimessenger.socket

import io.socket.client.Manager
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.net.URI

/** A chat socket that is never connected: it records what is sent and hands received events to its listeners. */
class RecordingSocket : Socket(Manager(URI("http://127.0.0.1:1"), Manager.Options()), "/", Manager.Options()) {
    val sent = mutableListOf<Pair<String, Any?>>()

    override fun connect(): Socket = this

    override fun emit(event: String, vararg args: Any?): Emitter {
        sent += event to args.firstOrNull()
        return this
    }

    fun receive(event: String, json: String) = listeners(event).forEach { it.call(json) }
}
