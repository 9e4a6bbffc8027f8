/*
 * Declares a singleton whose superclass constructor receives a string built by decodeC. The
 * companion object sets the decoding keys through keyL, then creates INSTANCE, then updates flag.
 * That order matters because decodeC reads the keys. decodeC runs under a shared lock because its
 * loop index and current value live in CharDecoderState.
 */
package dop

import android.graphics.Color
import android.graphics.ImageFormat

/**
 * The constructor is private, so INSTANCE is the only object. The decoded string is interned
 * before it reaches the superclass.
 */
class ProductTypes private constructor() : CreditSimulateValues(
    decodeC(
        CharArray(0),
        CharArray(0),
        CharArray(0),
        Color.alpha(0),
        (57984 - ImageFormat.getBitsPerPixel(0)).toChar()
    ).intern()
) {
    companion object {
        private var seed = 0
        private var intKey = 0
        private var charKey = '\u0000'
        private var longKey = 0L
        private var flag = 1

        /**
         * Companion initializers run in textual order, so this fills the keys before INSTANCE
         * below is constructed.
         */
        init {
            keyL()
        }

        @JvmField
        val INSTANCE = ProductTypes()

        init {
            // This runs after INSTANCE exists. With seed at 0 it sets flag to 89.
            val step = seed + 89
            flag = step % 128
        }

        private fun decodeC(
            input: CharArray,
            a: CharArray,
            b: CharArray,
            start: Int,
            length: Char
        ): String {
            // Index and current are shared state, so the lock stops concurrent calls from
            // interleaving their loop positions.
            synchronized(CharDecoderState.lock) {
                // The method works on copies, which leaves the caller's arrays unchanged while the
                // loop rewrites them.
                val a1 = a.clone()
                val b1 = b.clone()

                a1[0] = (length.code xor a1[0].code).toChar()
                b1[2] = (b1[2].code + start).toChar()

                val size = input.size
                val dst = CharArray(size)
                CharDecoderState.index = 0

                // The output has the same length as the input. Each position advances the rolling
                // a1/b1 state and XORs the new a1 value with the input char and all three keys.
                // The result is cut down to a 16-bit char.
                while (CharDecoderState.index < size) {
                    val u = (CharDecoderState.index + 2) % 4
                    val v = (CharDecoderState.index + 3) % 4

                    CharDecoderState.current = ((a1[CharDecoderState.index % 4].code * 32718 + b1[u].code) % 65535).toChar()
                    b1[v] = ((a1[v].code * 32718 + b1[u].code) / 65535).toChar()
                    a1[v] = CharDecoderState.current

                    val position = CharDecoderState.index
                    val source = input[CharDecoderState.index]
                    dst[position] = (a1[v].code.toLong() xor source.code.toLong() xor longKey xor
                        intKey.toLong() xor charKey.code.toLong()).toInt().toChar()
                    CharDecoderState.index++
                }

                return String(dst)
            }
        }

        @JvmStatic
        internal fun keyL() {
            // Sets the keys that decodeC mixes into every output char, so it must run before any
            // decode.
            longKey = -9151751599421218584L
            intKey = 0
            charKey = '\u0000'
        }
    }
}
