/*
 * Sealed Parcelable base that stores a type string and returns it either bare or after a prefix
 * produced by a private decoder. The decoder locks StreamCipherState because its index and current
 * value are shared across calls.
 */
package dop

import android.graphics.Color
import android.os.Parcelable
import android.view.ViewConfiguration

public sealed class TypedParcelable(
    private val type: String
) : Parcelable {

    fun type(): String {
        return type
    }

    fun prefixedType(): String {
        val prefix: String = decode(
            charArrayOf(), charArrayOf(), charArrayOf(),
            ViewConfiguration.getMaximumFlingVelocity() shr 16, Color.red(0).toChar()
        )
        return prefix.intern() + type
    }

    private companion object {
        private var seed: Long = -8523844828975617309L
        private var keyOffset: Int = 0
        private var keyChar: Char = '\u0000'

        /**
         * Works on clones of key and state, so the caller's arrays stay unchanged. It folds mask
         * into key[0] and shift into state[2]. Then, for each input char, it derives a new key
         * char from key[i % 4] and state[(i + 2) % 4] modulo 65535 and XORs it with the input,
         * seed, keyOffset and keyChar.
         */
        private fun decode(input: CharArray, key: CharArray, state: CharArray, shift: Int, mask: Char): String {
            return synchronized(StreamCipherState.lock) {
                val keyCopy = key.clone()
                val stateCopy = state.clone()
                keyCopy[0] = (mask.code xor keyCopy[0].code).toChar()
                stateCopy[2] = (stateCopy[2].code + shift).toChar()
                val length = input.size
                val output = CharArray(length)
                StreamCipherState.index = 0
                while (StreamCipherState.index < length) {
                    val next = (StreamCipherState.index + 2) % 4
                    val target = (StreamCipherState.index + 3) % 4
                    StreamCipherState.current =
                        ((keyCopy[StreamCipherState.index % 4].code * 32718 + stateCopy[next].code) % 65535).toChar()
                    // The integer quotient carries into state[(i + 3) % 4] before key[(i + 3) % 4]
                    // is overwritten, so the next position sees both updates.
                    stateCopy[target] = ((keyCopy[target].code * 32718 + stateCopy[next].code) / 65535).toChar()
                    keyCopy[target] = StreamCipherState.current
                    val position = StreamCipherState.index
                    val encoded = input[StreamCipherState.index]
                    output[position] = ((keyCopy[target].code xor encoded.code).toLong() xor seed
                            xor keyOffset.toLong() xor keyChar.code.toLong()).toInt().toChar()
                    StreamCipherState.index++
                }
                String(output)
            }
        }
    }
}
