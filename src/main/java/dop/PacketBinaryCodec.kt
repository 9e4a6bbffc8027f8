/*
 * Moves byte arrays out of a packet's JSON payload and puts them back. encode copies the data into
 * a new tree, replacing each ByteArray with a placeholder object that carries _placeholder true
 * and num, its index in the collected buffer list. It then sets attachments to the buffer count
 * and returns the packet together with the buffers. decode rewrites the tree in place, swaps each
 * placeholder for buffers[num], and sets attachments to -1. A JSONException at any level makes
 * that level come back as null.
 */
package dop

import java.util.logging.Level
import java.util.logging.Logger
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object PacketBinaryCodec {
    private val logger: Logger = Logger.getLogger(PacketBinaryCodec::class.java.getName())

    class Encoded {
        @JvmField
        var bytes: Array<ByteArray>? = null
        @JvmField
        var packet: Packet<Any?>? = null
    }

    @JvmStatic
    fun encode(packet: Packet<Any?>): Encoded {
        val buffers: MutableList<ByteArray> = ArrayList<ByteArray>()
        // The packet passed in is changed itself: its data is replaced by the encoded tree, and
        // the same packet is returned inside Encoded.
        packet.data = encodeValue(packet.data, buffers)
        packet.attachments = buffers.size
        val encoded = Encoded()
        encoded.packet = packet
        encoded.bytes = buffers.toTypedArray<ByteArray>()
        return encoded
    }

    private fun encodeValue(obj: Any?, buffers: MutableList<ByteArray>): Any? {
        if (obj == null) {
            return null
        } else if (obj is ByteArray) {
            val place = JSONObject()
            try {
                place.put("_placeholder", true)
                // num is read before the add, so it equals the array's position in buffers: the
                // first array gets 0, the second 1, and so on.
                place.put("num", buffers.size)
            } catch (e: JSONException) {
                logger.log(Level.WARNING, "An error occured while putting data to JSONObject", e)
                return null
            }
            buffers.add(obj)
            return place
        } else if (obj is JSONArray) {
            // A new array is built, so the caller's JSON is not modified; decodeValue, by
            // contrast, writes into the tree it is given.
            val newArray: JSONArray = JSONArray()
            val arr = obj
            val length = arr.length()
            for (i in 0..<length) {
                try {
                    val data = arr.get(i)
                    val encoded = encodeValue(data, buffers)
                    newArray.put(i, encoded)
                } catch (e: JSONException) {
                    logger.log(Level.WARNING, "An error occured while putting packet data to JSONObject", e)
                    // One failing element makes the whole array come back as null to its parent.
                    return null
                }
            }
            return newArray
        } else if (obj is JSONObject) {
            val newObject: JSONObject = JSONObject()
            val keys = obj.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                var data: Any?
                try {
                    data = obj.get(key)
                    val encoded = encodeValue(data, buffers)
                    newObject.put(key, encoded)
                } catch (e: JSONException) {
                    logger.log(Level.WARNING, "An error occured while putting data to JSONObject", e)
                    return null
                }
            }
            return newObject
        } else {
            // Strings, numbers, booleans and any other values are returned unchanged.
            return obj
        }
    }

    @JvmStatic
    fun decode(packet: Packet<Any?>, buffers: Array<ByteArray>): Packet<Any?> {
        packet.data = decodeValue(packet.data, buffers)
        packet.attachments = -1
        return packet
    }

    private fun decodeValue(obj: Any?, buffers: Array<ByteArray>?): Any? {
        if (obj is JSONArray) {
            val arr = obj
            val length = arr.length()
            for (i in 0..<length) {
                try {
                    val data = arr.get(i)
                    val decoded = decodeValue(data, buffers)
                    arr.put(i, decoded)
                } catch (e: JSONException) {
                    logger.log(Level.WARNING, "An error occured while putting packet data to JSONObject", e)
                    return null
                }
            }
            return arr
        } else if (obj is JSONObject) {
            // Any object whose _placeholder is true is replaced whole, and its other keys are
            // ignored. With two buffers, num 1 yields buffers[1], while num 2 or a missing num
            // (read as -1) yields null.
            if (obj.optBoolean("_placeholder")) {
                val num = obj.optInt("num", -1)
                return if (num >= 0 && num < buffers!!.size) {
                    buffers[num]
                } else null
            } else {
                val keys = obj.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    var data: Any?
                    try {
                        data = obj.get(key)
                        val decoded = decodeValue(data, buffers)
                        obj.put(key, decoded)
                    } catch (e: JSONException) {
                        logger.log(Level.WARNING, "An error occured while putting data to JSONObject", e)
                        return null
                    }
                }
            }
        }
        return obj
    }
}
