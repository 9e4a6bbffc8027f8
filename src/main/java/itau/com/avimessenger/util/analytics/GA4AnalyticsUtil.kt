/*
 * Sends analytics events to the listener held by ChatMessenger, if one is set. trackScreenView,
 * trackClick and trackVisualization only pick an event name with decode and pass it to trackEvent.
 * trackEvent builds its three parameter keys with decode as well. decode copies a slice of the
 * shared char table and transforms it, holding DecodeState.lock because its loop counter is the
 * shared DecodeState.index.
 */
package itau.com.avimessenger.util.analytics

import crypto.DecodeState
import itau.com.avimessenger.builder.ChatMessenger

object GA4AnalyticsUtil {

    /**
     * This is the char table that decode slices. It is set once by the init block and only read
     * after that.
     */
    private var encodedChars: CharArray

    init {
        encodedChars = loadEncodedChars()
    }

    fun trackEvent(
        event: String,
        detail: String,
        customPath: String,
        implementationTeam: String = ""
    ) {
        // Pairs three keys from decode with the caller's values; implementationTeam is an empty
        // string when omitted.
        val params = mapOf(
            decode(byteArrayOf(), false, intArrayOf()).intern() to detail,
            decode(byteArrayOf(), false, intArrayOf()).intern() to customPath,
            decode(byteArrayOf(), false, intArrayOf()).intern() to implementationTeam
        )

        // With no listener registered, the event is dropped without error.
        ChatMessenger.analyticsMessengerListener?.trackEvent(event, params)
    }

    fun trackScreenView(
        detail: String,
        customPath: String,
        implementationTeam: String = ""
    ) {
        trackEvent(decode(byteArrayOf(), false, intArrayOf()).intern(), detail, customPath, implementationTeam)
    }

    fun trackClick(
        detail: String,
        customPath: String,
        implementationTeam: String = ""
    ) {
        trackEvent(decode(byteArrayOf(), true, intArrayOf()).intern(), detail, customPath, implementationTeam)
    }

    fun trackVisualization(
        detail: String,
        customPath: String,
        implementationTeam: String = ""
    ) {
        trackEvent(decode(null, true, intArrayOf()).intern(), detail, customPath, implementationTeam)
    }

    // Rebuilds a string from the shared char table: optional bit unpacking,
    // rotation, reversal and a constant shift, as described by params.
    private fun decode(bits: ByteArray?, reverse: Boolean, params: IntArray): String {
        // Another thread resetting DecodeState.index mid-loop would corrupt this result, so the
        // lock is held for the whole run.
        synchronized(DecodeState.lock) {
            // params needs at least four entries: slice offset, slice length, shift, rotation.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(encodedChars, offset, chars, 0, length)
            if (bits != null) {
                val unpacked = CharArray(length)
                DecodeState.index = 0
                var previous = '\u0000'
                while (DecodeState.index < length) {
                    // Each char becomes twice its code, plus one when the bit is 1, minus the
                    // previous output; e.g. code 50, bit 1, previous 40 gives 100+1-40=61.
                    if (bits[DecodeState.index] == 1.toByte()) {
                        unpacked[DecodeState.index] =
                            ((chars[DecodeState.index].code shl 1) + 1 - previous.code).toChar()
                    } else {
                        unpacked[DecodeState.index] =
                            ((chars[DecodeState.index].code shl 1) - previous.code).toChar()
                    }
                    previous = unpacked[DecodeState.index]
                    DecodeState.index++
                }
                chars = unpacked
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Rotates left: length 5, rotation 2 turns abcde into cdeab; rotation must not
                // exceed length.
                val rest = length - rotation
                System.arraycopy(copy, 0, chars, rest, rotation)
                System.arraycopy(copy, rotation, chars, 0, rest)
            }
            if (reverse) {
                val reversed = CharArray(length)
                DecodeState.index = 0
                while (DecodeState.index < length) {
                    reversed[DecodeState.index] = chars[length - DecodeState.index - 1]
                    DecodeState.index++
                }
                chars = reversed
            }
            // A shift of zero or less skips this step.
            if (shift > 0) {
                DecodeState.index = 0
                while (DecodeState.index < length) {
                    chars[DecodeState.index] = (chars[DecodeState.index].code - params[2]).toChar()
                    DecodeState.index++
                }
            }
            return String(chars)
        }
    }

    private fun loadEncodedChars(): CharArray = charArrayOf()

}
