/*
 * Builds a page's TextContent from a decoded string plus that page's PageTitle label. The private
 * decode steps two four-slot key arrays like a multiply-with-carry generator. Each step stores a
 * new word in key1Copy and a carry in key2Copy, then xors that word with the input char and the
 * three companion keys. Because the loop index and carry are shared CipherState3 fields, decode
 * runs under CipherState3.lock.
 */
package dop

import android.graphics.Color
import android.view.ViewConfiguration

class StringDecoder(page: Int) : TextContent(
    decode(
        CharArray(0),
        CharArray(0),
        CharArray(0),
        Color.rgb(0, 0, 0) + 1536111093,
        (38460 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
    ).intern(),
    PageContent.Labels.PageTitle.forPage(page)
) {
    companion object {
        // Shared state of the string decoders that synchronize on this class
        @JvmField val lock = Any()
        @JvmField var index = 0
        @JvmField var position = 0
        @JvmField var seed = 0

        @JvmStatic
        fun decode(key: Long, chars: CharArray, offset: Int): CharArray = chars

        private var keyB: Long = 0
        private var keyA = 0
        private var keyC: Char = '\u9704'

        // Decodes an obfuscated string with a pair of rolling key arrays
        private fun decode(
            input: CharArray,
            key1: CharArray,
            key2: CharArray,
            salt: Int,
            seed: Char
        ): String {
            synchronized(CipherState3.lock) {
                // Cloning leaves the caller's arrays untouched. Both arrays need at least four
                // entries, because indexes reach 3.
                val key1Copy = key1.clone()
                val key2Copy = key2.clone()
                key1Copy[0] = (seed.code xor key1Copy[0].code).toChar()
                key2Copy[2] = (key2Copy[2].code + salt).toChar()

                val length = input.size
                val output = CharArray(length)
                CipherState3.handler = 0
                while (CipherState3.handler < length) {
                    // Both indexes cycle through the four slots, staying two and three ahead of
                    // the current position.
                    val idx1 = (CipherState3.handler + 2) % 4
                    val idx2 = (CipherState3.handler + 3) % 4

                    CipherState3.carry = ((key1Copy[CipherState3.handler % 4].code * 32718 + key2Copy[idx1].code) % 65535).toChar()
                    key2Copy[idx2] = ((key1Copy[idx2].code * 32718 + key2Copy[idx1].code) / 65535).toChar()
                    key1Copy[idx2] = CipherState3.carry

                    // The xor is done in Long, and toInt().toChar() keeps only the low 16 bits.
                    output[CipherState3.handler] = (key1Copy[idx2].code.toLong()
                        .xor(input[CipherState3.handler].code.toLong())
                        .xor(keyB)
                        .xor(keyA.toLong())
                        .xor(keyC.code.toLong())
                        .toInt()
                        .toChar())

                    CipherState3.handler++
                }

                return String(output)
            }
        }
    }
}
