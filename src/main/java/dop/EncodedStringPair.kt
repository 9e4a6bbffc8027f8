/*
 * Builds a StringPair from two interned strings that decode rebuilds from the shared char table.
 * The second string is decoded with the reverse flag set. decode copies a slice of table and can
 * rebuild each char from a flag byte and the char before it. It then rotates the slice left, can
 * reverse it, and subtracts a shift from every char. DecodeState.index is shared state, so each
 * decode runs under DecodeState.lock.
 */
package dop

class EncodedStringPair : StringPair(
    decode(
        byteArrayOf(), false, intArrayOf()
    ).intern(),
    decode(byteArrayOf(), true, intArrayOf()).intern()
) {


    companion object {

        private val table = charArrayOf()


        /**
         * arrayOfInt holds offset, length, shift and rotation in that order. A null bytes skips
         * the flag step.
         */
        private fun decode(bytes: ByteArray?, z: Boolean, arrayOfInt: IntArray): String {
            synchronized(DecodeState.lock) {
                val offset = arrayOfInt.get(0)
                val length = arrayOfInt.get(1)
                val shift = arrayOfInt.get(2)
                val rotation = arrayOfInt.get(3)
                var chars: CharArray = CharArray(length)
                System.arraycopy(table, offset, chars, 0, length)



                if (bytes != null) {
                    val newCunks = CharArray(length)

                    // decode bytes to chars
                    var prev: Char = 0.toChar()
                    DecodeState.index = 0

                    while (DecodeState.index < length) {
                        // Each new char is twice the table char, plus one when its flag is 1,
                        // minus the previous new char. For example, table chars 3 and 5 with flags
                        // 1 and 0 give 7, then 10 - 7 = 3.
                        if (bytes[DecodeState.index] == 1.toByte())
                            newCunks[DecodeState.index] =
                                ((chars[DecodeState.index].code shl 1) + 1 - prev.code).toChar()
                        else
                            newCunks[DecodeState.index] =
                                ((chars[DecodeState.index].code shl 1) - prev.code).toChar()
                        prev = newCunks[DecodeState.index]
                        DecodeState.index++
                    }
                    chars = newCunks
                }

                var result: CharArray

                // rebuild the chunks in correct letter sequence
                if (rotation > 0) {
                    result = Array(length, { 0.toChar()}).toCharArray()
                    System.arraycopy(chars, 0, result, 0, length)
                    // Copying from the snapshot in result avoids overlap. This rotates left by
                    // rotation, so length 5 with rotation 2 turns abcde into cdeab.
                    System.arraycopy(result, 0, chars, length - rotation, rotation)
                    System.arraycopy(result, rotation, chars, 0, length - rotation)
                }

                // Reverses the chars, so index 0 takes the last char.
                if (z) {
                    result = Array(length, { 0.toChar()}).toCharArray()
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        result[DecodeState.index] =
                            chars[length - DecodeState.index - 1]
                        DecodeState.index++
                    }

                    chars = result
                }

                // original offset compensation
                if (shift > 0) {

                    // subtract the offset from every char
                    DecodeState.index = 0

                    while (DecodeState.index < length) {
                        chars.set(
                            DecodeState.index,
                            chars[DecodeState.index] - arrayOfInt[2]
                        )
                        DecodeState.index++
                    }
                }

                return String(chars)
            }
        }


    }


}
