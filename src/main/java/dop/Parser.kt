/*
 * Declares the callback contracts around packets. A Sender sends a packet with an optional
 * Acknowledge, and a Listener is told about binary data, ack callbacks, errors and disconnects.
 * The interface also holds the seven packet type names.
 */
package dop

interface Parser {
    interface Sender {
        interface Acknowledge {
            fun onAcknowledge(args: Array<Any>?)
        }

        fun send(packet: Packet<Any>?, acknowledge: Acknowledge?)
    }

    interface Listener {
        interface Ack {
            fun onPacket(packet: Packet<Any>?)
        }

        fun onBinary(data: ByteArray?)

        fun onAck(callback: Ack?)

        fun onError(message: String?)

        fun onDisconnect()
    }

    companion object {
        @JvmField
        val packetTypes: Array<String> = arrayOf<String>("CONNECT", "DISCONNECT", "EVENT", "ACK", "ERROR", "BINARY_EVENT", "BINARY_ACK")
    }
}
