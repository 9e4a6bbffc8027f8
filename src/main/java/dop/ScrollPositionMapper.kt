/*
 * Exposes ContentBinding.bind as a one-argument function object. The FunctionReferenceImpl base
 * receives arity 1, ContentBinding as owner, and a name and signature produced by decodeString.
 * invoke casts its argument to View and returns the binding. INSTANCE is the single shared
 * instance, built during companion initialization.
 */
package dop

import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ScrollPositionMapper:FunctionReferenceImpl(1, ContentBinding::class.java, decodeString(chars= charArrayOf(), length = 4 - TextUtils.getOffsetAfter("", 0)), decodeString(chars= charArrayOf(), length = 74 - MotionEvent.axisFromString("")), 0), (Any?) -> Any? {

    override fun invoke(o: Any?): Any? { val i2=stateA + 125
        stateB = i2 % 128
        val position = bindView(o as View)
        val i3=stateB + 61
        stateA = i3 % 128
        return position
    }

    companion object {
        private var keyExtra: Char = 0.toChar()
        private var keyExtraResult: Char = 0.toChar()
        private var keyICustom: Char = 0.toChar()
        private var keyOnMessage: Char = 0.toChar()
        private var stateB: Int = 1
        private var stateA: Int = 0

        // The keys must be set before the instance decodes its name and signature
        init {
            initKeys()
        }

        /**
         * Companion initializers run top to bottom, so constructing INSTANCE here sees the keys
         * that initKeys has already set above.
         */
        @JvmField
        val INSTANCE = ScrollPositionMapper()

        init {
            val i2 = stateB + 35
            stateA = i2 % 128
        }

        private fun bindView(view: View): ContentBinding { val i2=stateA + 9
            stateB = i2 % 128
            return ContentBinding.bind(view)
        }

        // Decodes an obfuscated string with a 16-round block cipher over char pairs
        private fun decodeString(chars: CharArray, length: Int): String {
            val result: String
            synchronized(BlockDecodeState.lock) {
                val c2 = CharArray(chars.size)
                BlockDecodeState.index = 0
                val block = CharArray(2)
                // Input is read two chars at a time, so chars needs an even length, or chars[index
                // + 1] throws ArrayIndexOutOfBoundsException.
                while (BlockDecodeState.index < chars.size) {
                    block[0] = chars[BlockDecodeState.index]
                    block[1] = chars[BlockDecodeState.index + 1]
                    var delta = 58224
                    // Each round updates the second char and then the first, using the four key
                    // chars. delta falls from 58224 to 17721 after one round and to -22782 after
                    // two, and toChar keeps only the low 16 bits of each result.
                    for (round in 0 until 16) {
                        block[1] = (block[1].code - ((block[0].code + delta) xor ((block[0].code shl 4) + keyExtra.code) xor ((block[0].code ushr 5) + keyOnMessage.code))).toChar()
                        block[0] = (block[0].code - ((block[1].code + delta) xor ((block[1].code shl 4) + keyICustom.code) xor ((block[1].code ushr 5) + keyExtraResult.code))).toChar()
                        delta -= 40503
                    }
                    c2[BlockDecodeState.index] = block[0]
                    c2[BlockDecodeState.index + 1] = block[1]
                    BlockDecodeState.index += 2
                }
                // Only the first length chars are returned, so length must not exceed chars.size.
                result = String(c2, 0, length)
            }
            return result

        }

        internal fun initKeys() {
            keyOnMessage = '\ubdad'
            keyICustom = '\u73c6'
            keyExtra = '\u2652'
            keyExtraResult = '\ud5bb'
        }
    }
}
