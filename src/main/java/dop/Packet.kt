/*
 * Mutable protocol message in which type and id start at -1 and attachments at 0.
 */
package dop

/**
 * Protocol packet.
 */
class Packet<T> @JvmOverloads constructor(@JvmField var type: Int = -1, @JvmField var data: T? = null) {
    @JvmField
    var namespace: String? = null
    @JvmField
    var attachments: Int = 0
    @JvmField
    var id: Int = -1
}
