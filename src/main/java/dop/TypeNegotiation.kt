/*
 * Holds a companion that turns char arrays into strings using a four-char key, and offers
 * wrapContext, which may swap a Context for one built from an empty Configuration. The init block
 * calls setKeys before its first decode, because decode mixes k0 to k3 into every round. The
 * decode loop's position lives in the shared TeaDecodeState and is guarded by its lock.
 * parityState is written on several paths but never read.
 */
package dop

import android.content.Context
import android.content.res.Configuration
import android.media.AudioTrack
import android.os.Build
import android.view.ViewConfiguration
import android.widget.ExpandableListView

class TypeNegotiation {

    companion object {
        // Parity counters of the string protection; parityBase is never changed
        private var parityBase = 0
        private var parityState = 1
        private var k0: Char = '\u0000'
        private var k1: Char = '\u0000'
        private var k2: Char = '\u0000'
        private var k3: Char = '\u0000'
        private val cachedText: kotlin.String

        init {
            setKeys()
            val maxVolume = AudioTrack.getMaxVolume()
            cachedText = decode(
                encoded = charArrayOf(),
                length = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 4
            ).intern()
            parityState = (parityBase + 39) % 128
        }

        fun wrapContext(base: Context): Context {
            parityState = (parityBase + 73) % 128
            var context = base
            // Kotlin == calls equals, so the two decoded strings are compared by content; each
            // length is taken from a platform value.
            val sameText = decode(charArrayOf(), 7 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).intern() ==
                    decode(charArrayOf(), ExpandableListView.getPackedPositionType(0L) + 5).intern()
            // The context is replaced only below API 23; on API 23 and later, base is returned
            // unchanged.
            if (Build.VERSION.SDK_INT < 23) {
                val parity = parityBase + 83
                parityState = parity % 128
                // parityBase stays 0, so parity is 83, which is odd, and the else-if branch runs:
                // when the strings differ, the original context is returned.
                if (parity % 2 == 0) {
                    (null as Companion?)!!.superHashCode()
                    if (!sameText) {
                        return context
                    }
                } else if (!sameText) {
                    return context
                }
                // Reached only when sameText is true.
                context = context.createConfigurationContext(Configuration())
                parityState = (parityBase + 81) % 128
            }
            return context
        }

        // Decodes an obfuscated string with 16 TEA-style rounds over pairs of chars
        private fun decode(encoded: CharArray, length: Int): kotlin.String {
            // The whole call holds TeaDecodeState.lock because index is shared with other classes'
            // decode methods; two calls at once would corrupt each other's loop position.
            return synchronized(TeaDecodeState.lock) {
                val decoded = CharArray(encoded.size)
                TeaDecodeState.index = 0
                val block = CharArray(2)
                // Two chars are read per step, so encoded must have an even size or index + 1 runs
                // past the end.
                while (TeaDecodeState.index < encoded.size) {
                    block[0] = encoded[TeaDecodeState.index]
                    block[1] = encoded[TeaDecodeState.index + 1]
                    // sum is an Int and goes negative over the rounds, for example 0xE370 - 0x9E37
                    // = 0x4539 after the first round; toChar() keeps only 16 bits of each result.
                    var sum = 0xE370
                    var round = 0
                    while (round < 16) {
                        // The second char is undone first, using the first char with k2 and k3;
                        // the first char is then undone using the updated second char with k0 and
                        // k1.
                        block[1] = (block[1].code - (((block[0].code + sum) xor ((block[0].code shl 4) + k2.code)) xor ((block[0].code ushr 5) + k3.code))).toChar()
                        block[0] = (block[0].code - (((block[1].code + sum) xor ((block[1].code shl 4) + k0.code)) xor ((block[1].code ushr 5) + k1.code))).toChar()
                        sum -= 0x9E37
                        round++
                    }
                    decoded[TeaDecodeState.index] = block[0]
                    decoded[TeaDecodeState.index + 1] = block[1]
                    TeaDecodeState.index += 2
                }
                // Only the first length chars are kept, so length must not exceed encoded.size.
                String(decoded, 0, length)
            }
        }

        private fun setKeys() {
            k3 = '\u8ca1'
            k0 = '\u4c6a'
            k2 = '\ufc0a'
            k1 = '\ufad0'
        }

        private fun superHashCode(): Int {
            // Returns the hashCode inherited from Any for the companion object.
            return super.hashCode()
        }
    }
}
