/*
 * Passes CreditConfig four shared instances cast to credit types, an empty retention array and an
 * interned string built by decode. decode rebuilds that string from a delta table that it walks
 * backwards. It keeps its working values in DecodeScratch and holds DecodeScratch's lock for the
 * whole call.
 */
package crypto

import android.graphics.Color
import android.view.KeyEvent
import android.view.ViewConfiguration
import dop.instance

class DefaultCreditSummary :
    CreditConfig(
        DefaultProtocolResponse.instance as CreditProtocolResponse,
        DefaultCreditRate.instance as CreditRate,
        CreditSubscriptionPayment.instance as CreditDebit,
        DefaultSimulateValues.instance as CreditSimulateValues,
        arrayOf<CreditRetention>(),
        (decode(
            Color.green(0) + 1538437013,
            (ViewConfiguration.getWindowTouchSlop() shr 8) - 30,
            (KeyEvent.getMaxKeyCode() shr 16) - 332381680,
            (-127 - KeyEvent.normalizeMetaState(0)).toByte(),
            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toShort()
        ) as java.lang.String)
            .intern()
    ) {

    companion object {

        private var indexBase: Int = -1538437013

        private var charOffset: Int = 332381745

        /**
         * Added to lengthKey. A sum of exactly -1 means the length is read from the table entry at
         * indexBase + start, which is biased by this same value.
         */
        private var lengthBias = 29

        private var shortData: ShortArray? = null

        private var byteData: ByteArray? = ByteArray(0)

        // Builds a string from deltas read backwards out of the embedded table
        private fun decode(start: Int, lengthKey: Int, firstChar: Int, mask: Byte, shift: Short): String {
            // DecodeScratch fields are shared static scratch space, so the lock stops concurrent
            // calls from overwriting each other's position, count and previous char.
            synchronized(DecodeScratch.lock) {
                val sb = StringBuilder()
                var length = lengthKey + lengthBias
                val fromTable = length == -1
                if (fromTable) {
                    // byteData is used whenever it is non-null. After biasing, the entry is
                    // narrowed back to a signed byte or short, so it wraps rather than grows.
                    length = if (byteData != null) {
                        (byteData!![indexBase + start] + lengthBias).toByte().toInt()
                    } else {
                        (shortData!![indexBase + start] + lengthBias).toShort().toInt()
                    }
                }
                // A zero or negative length returns an empty string without reading the table.
                if (length > 0) {
                    // The first char comes from firstChar, not the table, so only length - 1
                    // deltas are read, from this highest index downwards. A length taken from the
                    // table moves the window up by one.
                    DecodeScratch.position = start + length - 2 + indexBase + (if (fromTable) 1 else 0)
                    DecodeScratch.current = (firstChar + charOffset).toChar()
                    sb.append(DecodeScratch.current)
                    DecodeScratch.previous = DecodeScratch.current
                    DecodeScratch.count = 1
                    while (DecodeScratch.count < length) {
                        if (byteData != null) {
                            val value = byteData!![DecodeScratch.position--]
                            // Each char is the previous one plus a delta: entry plus shift,
                            // narrowed, then XORed with mask. For example, previous 'A' (65),
                            // entry 3, shift 0 and mask 0 give 'D' (68).
                            DecodeScratch.current = (DecodeScratch.previous.code
                                    + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            val value = shortData!![DecodeScratch.position--]
                            DecodeScratch.current = (DecodeScratch.previous.code
                                    + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                        }
                        sb.append(DecodeScratch.current)
                        DecodeScratch.previous = DecodeScratch.current
                        DecodeScratch.count++
                    }
                }
                return sb.toString()
            }
        }
    }
}
