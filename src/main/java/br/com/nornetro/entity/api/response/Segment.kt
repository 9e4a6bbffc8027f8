/*
 * Holds one string that Moshi reads from the JSON key "Valor". Equality and hashing use that
 * string alone. toString puts text from a private block decoder in front of it. The decoder locks
 * BlockCipher.lock because it resets and advances the shared BlockCipher.index, left and right
 * fields. Each pair of input ints becomes four output chars, and the result is cut to the
 * requested length.
 */
package br.com.nornetro.entity.api.response

import android.text.TextUtils
import crypto.BlockCipher
import dop.`findByOperantionType$default`
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@`findByOperantionType$default`
@JsonClass(generateAdapter = true)
data class Segment(
    @Json(name = "Valor")
    var valor: String = ""
) {

    companion object {

        private var callbackCounter = 1

        private var resultCounter = 0

        /**
         * Each call clones this array, so nothing that schedule does to its key array reaches the
         * stored words.
         */
        private var keyWords = intArrayOf()

        // Decodes an obfuscated string, two ints per block, with the key words and the cipher state in BlockCipher
        private fun decodeText(extraParams: IntArray, paramsArray: Int): String {
            synchronized(BlockCipher.lock) {

                val copyCallSet = CharArray(4)
                // The output has two chars per input int, so six ints give twelve chars.
                val executionCounter = CharArray(extraParams.size shl 1)
                val decodeStringKey = keyWords.clone()
                BlockCipher.index = 0

                // The loop steps by two and also reads index + 1, so the input is expected to have
                // an even length.
                while (BlockCipher.index < extraParams.size) {

                    val params: Int = extraParams[BlockCipher.index]
                    copyCallSet[0] = (params shr 16).toChar()
                    copyCallSet[1] = params.toChar()

                    val nParams: Int = extraParams[BlockCipher.index + 1]
                    copyCallSet[2] = (nParams shr 16).toChar()
                    copyCallSet[3] = nParams.toChar()

                    // Rebuilding from the two 16-bit halves restores the original ints: 0x00010002
                    // splits into chars 1 and 2 and returns as (1 shl 16) + 2.
                    BlockCipher.left = (copyCallSet[0].toInt() shl 16) + copyCallSet[1].toInt()
                    BlockCipher.right = (copyCallSet[2].toInt() shl 16) + copyCallSet[3].toInt()
                    BlockCipher.schedule(decodeStringKey)

                    // Sixteen rounds, each XORing left with key word i, setting right to mix(left)
                    // XOR right, then swapping the halves.
                    for (i in 0..15) {
                        BlockCipher.left = BlockCipher.left xor decodeStringKey[i]
                        BlockCipher.right = BlockCipher.mix(BlockCipher.left) xor BlockCipher.right
                        var currentCounter: Int = BlockCipher.left
                        BlockCipher.left = BlockCipher.right
                        BlockCipher.right = currentCounter
                    }

                    // This swap undoes the last round's swap before key words 16 and 17 are XORed
                    // in.
                    var currentCounter: Int = BlockCipher.left
                    BlockCipher.left = BlockCipher.right
                    BlockCipher.right = currentCounter

                    BlockCipher.right = BlockCipher.right xor decodeStringKey[16]
                    BlockCipher.left = BlockCipher.left xor decodeStringKey[17]
                    // ushr takes the high half without sign bits; toChar keeps only the low 16
                    // bits.
                    copyCallSet[0] = (BlockCipher.left ushr 16).toChar()
                    copyCallSet[1] = BlockCipher.left.toChar()
                    copyCallSet[2] = (BlockCipher.right ushr 16).toChar()
                    copyCallSet[3] = BlockCipher.right.toChar()
                    BlockCipher.schedule(decodeStringKey)

                    // index advances by two per block, so block 0 fills chars 0 to 3 and block 1
                    // fills chars 4 to 7.
                    executionCounter[(BlockCipher.index shl 1)] = copyCallSet[0]
                    executionCounter[(BlockCipher.index shl 1) + 1] = copyCallSet[1]
                    executionCounter[(BlockCipher.index shl 1) + 2] = copyCallSet[2]
                    executionCounter[(BlockCipher.index shl 1) + 3] = copyCallSet[3]

                    BlockCipher.index += 2

                }

                // Only the first paramsArray chars are kept, which drops any padding in the last
                // block.
                return String(executionCounter, 0, paramsArray)
            }
        }

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Segment) return false
        if (valor != other.valor) return false
        return true
    }

    override fun hashCode(): Int {
        return valor.hashCode()
    }

    override fun toString(): String {
        // The decoded prefix is interned, then valor and a closing parenthesis are appended.
        return StringBuilder(decodeText(intArrayOf(), 14 - TextUtils.indexOf("", "")).intern()).append(valor)
            .append(')').toString()
    }

}
