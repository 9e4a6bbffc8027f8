/*
 * Builds two TextPair strings when the class loads, using a table-driven delta decoder. The nested
 * Creator uses a simpler index-keyed XOR decoder. Both decoders keep their loop state in shared
 * scratch objects and lock them for the whole call. The decode arguments combine fixed numbers
 * with Android platform values that are shifted or offset.
 */
package dop

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

class SimulationValue : TextPair(
    decode(
        ExpandableListView.getPackedPositionType(0L) + 1972123356,
        View.resolveSizeAndState(0, 0, 0) - 37,
        814536976 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
        (ViewConfiguration.getScrollBarFadeDuration() shr 16).toByte(),
        (ViewConfiguration.getKeyRepeatDelay() shr 16).toShort()
    ).intern(),

    decode(
        1972123374 - Gravity.getAbsoluteGravity(0, 0),
        Color.red(0) + 9,
        (android.os.Process.myPid() shr 22) + 814536906,
        TextUtils.getOffsetBefore("", 0).toByte(),
        (ViewConfiguration.getEdgeSlop() shr 16).toShort()
    ).intern()
) {
    /**
     * Creator's strings come from decodeChars, each with its own integer key.
     */
    class Creator : TextPair(
        decodeChars(charArrayOf(), 56393 - Color.red(0)).intern(),
        decodeChars(charArrayOf(), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 63689).intern()
    ) {
        companion object {
            /**
             * The mask is XORed in as a Long, but only its low 16 bits survive into each char.
             */
            private var mask = -840486131944743283L

            // Decodes an obfuscated string constant
            private fun decodeChars(encoded: CharArray, key: Int): String {
                synchronized(XorDecodeScratch.lock) {
                    XorDecodeScratch.key = key
                    val decoded = CharArray(encoded.size)
                    XorDecodeScratch.index = 0
                    while (XorDecodeScratch.index < encoded.size) {
                        decoded[XorDecodeScratch.index] =
                            ((encoded[XorDecodeScratch.index].code xor
                                    XorDecodeScratch.index * XorDecodeScratch.key).toLong() xor mask)
                                .toInt().toChar()
                        XorDecodeScratch.index++
                    }
                    return String(decoded)
                }
            }
        }
    }

    companion object {
        // Decodes an obfuscated string constant
        private fun decode(offset: Int, length: Int, xor: Int, constant: Byte, mask: Short): String {
            synchronized(DecodeScratch.lock) {
                val builder = StringBuilder()
                var decodedValue = length + lengthBias
                val isNegative = decodedValue == -1

                if (isNegative) {
                    decodedValue = if (data != null) {
                        (data!![base + offset] + lengthBias).toByte().toInt()
                    } else {
                        (wideData!![base + offset] + lengthBias).toShort().toInt()
                    }
                }

                // A count of zero or less produces no characters.
                if (decodedValue > 0) {
                    // Reading starts near the end of the span and walks downward, shifted by one
                    // when the count came from the table.
                    DecodeScratch.position =
                        (if (isNegative) 1 else 0) + (offset + decodedValue) - 2 + base
                    // The first char is fixed by charBase plus xor, and each later char is the
                    // previous one plus a decoded delta.
                    DecodeScratch.current =
                        (charBase + xor).toChar()
                    builder.append(DecodeScratch.current)
                    DecodeScratch.previous = DecodeScratch.current
                    DecodeScratch.count = 1

                    while (DecodeScratch.count < decodedValue) {
                        if (data != null) {
                            // Each table entry is offset by mask, truncated to a byte, then XORed
                            // with constant to give the delta.
                            val temp = (data!![DecodeScratch.position--] + mask).toByte().toInt() xor
                                    constant.toInt()
                            DecodeScratch.current =
                                (DecodeScratch.previous.code + temp).toChar()
                        } else {
                            val temp = (wideData!![DecodeScratch.position--] + mask).toShort().toInt() xor
                                    constant.toInt()
                            DecodeScratch.current =
                                (DecodeScratch.previous.code + temp).toChar()
                        }
                        builder.append(DecodeScratch.current)
                        DecodeScratch.previous = DecodeScratch.current
                        DecodeScratch.count++
                    }
                }

                return builder.toString()
            }
        }

        /**
         * data is checked first, so wideData is read only when data is null.
         */
        private val data: ByteArray? = byteArrayOf()
        private var base = -1972123356
        private var charBase: Int = -814536871
        private val lengthBias: Int = 56
        private val wideData: ShortArray? = null
    }
}
