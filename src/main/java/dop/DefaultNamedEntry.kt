/*
 * Builds the singleton NamedEntry from text decoded by a 16-round pairwise routine with four fixed
 * key characters. The loop index lives in PairDecoderState, so decoding runs under its lock.
 */
package dop

import android.text.TextUtils

private val key1 = '\u88a4'
private val key2 = '\u4c3a'
private val key3 = '\u9647'
private val key4 = '\u9004'

object DefaultNamedEntry : NamedEntry(decodeChars(charArrayOf(), TextUtils.indexOf("", "", 0) + 4).intern())

/** Decodes pairs of characters with 16 rounds of a TEA-style cipher and keeps the first [length] characters. */
private fun decodeChars(charArray: CharArray, length: Int): String {
    synchronized(PairDecoderState.lock) {
        val chars = CharArray(charArray.size)
        PairDecoderState.position = 0
        val currentChars = CharArray(2)
        // Input must have even length, because each step reads position and position+1; an odd
        // size overruns the array.
        while (PairDecoderState.position < charArray.size) {
            currentChars[0] = charArray[PairDecoderState.position]
            currentChars[1] = charArray[PairDecoderState.position + 1]
            var encodedValue = 58224
            for (round in 0 until 16) {
                // Updates the second character from the first, then the first from the new second.
                // Arithmetic runs on Int, and toChar keeps the low 16 bits.
                currentChars[1] = (currentChars[1].code -
                        (((currentChars[0].code + encodedValue) xor ((currentChars[0].code shl 4) + key1.code)) xor
                                ((currentChars[0].code ushr 5) + key2.code))).toChar()
                currentChars[0] = (currentChars[0].code -
                        (((currentChars[1].code + encodedValue) xor ((currentChars[1].code shl 4) + key3.code)) xor
                                ((currentChars[1].code ushr 5) + key4.code))).toChar()
                encodedValue -= 40503
            }
            chars[PairDecoderState.position] = currentChars[0]
            chars[PairDecoderState.position + 1] = currentChars[1]
            PairDecoderState.position += 2
        }
        // length must not exceed the array size, or the String constructor throws.
        return String(chars, 0, length)
    }
}
