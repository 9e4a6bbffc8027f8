/*
 * Starts the frame animation of a Drawable that is an AnimationDrawable and skips start() for any
 * other drawable type. Along the way start() advances two object-level counters that every caller
 * shares. Each counter update is reduced modulo 128, so both stay in 0..127.
 */
package dop

import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable

object AnimationStarter {
    private var key3: Char = '\uE743'
    private var key1: Char = '\u381B'
    private var predicateSeed = 1
    private var key2: Char = '\uB973'
    private var predicateState = 0
    private var key0: Char = '\u30B3'

    /** Starts [drawable] when it is an [AnimationDrawable]. */
    @JvmStatic
    fun start(drawable: Drawable) {
        val animation: AnimationDrawable?
        if (drawable !is AnimationDrawable) {
            animation = null
        } else {
            val first = predicateSeed + 21
            predicateState = first % 128
            // The smart cast from the type check lets the Drawable be stored as an
            // AnimationDrawable without an explicit cast.
            animation = drawable
            if (first % 2 != 0) {
                22 / 0
            }
        }
        animation?.start()
        // next is derived from the predicateState just written above, so the counter values depend
        // on the order of every start() call across the process.
        val next = predicateState + 55
        predicateSeed = next % 128
        if (next % 2 != 0) {
            return
        }
        (null as Array<Any>?)!!.size
    }

    // Decodes an obfuscated string constant, two chars per block over 16 rounds.
    @JvmStatic
    private fun decodePairs(input: CharArray, length: Int): String {
        return synchronized(PairCipherState.lock) {
            val output = CharArray(input.size)
            PairCipherState.index = 0
            val chars = CharArray(2)
            while (PairCipherState.index < input.size) {
                chars[0] = input[PairCipherState.index]
                chars[1] = input[PairCipherState.index + 1]
                var sum = 58224
                for (round in 0 until 16) {
                    chars[1] = (chars[1].code - ((chars[0].code + sum) xor ((chars[0].code shl 4) + key0.code) xor ((chars[0].code ushr 5) + key1.code))).toChar()
                    chars[0] = (chars[0].code - ((chars[1].code + sum) xor ((chars[1].code shl 4) + key2.code) xor ((chars[1].code ushr 5) + key3.code))).toChar()
                    sum -= 40503
                }
                output[PairCipherState.index] = chars[0]
                output[PairCipherState.index + 1] = chars[1]
                PairCipherState.index += 2
            }
            String(output, 0, length)
        }
    }
}
