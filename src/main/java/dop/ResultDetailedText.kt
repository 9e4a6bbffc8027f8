/*
 * Gives DetailedText three strings: two decoded ones, and a third made of a decoded prefix
 * followed by the caller's result. The decoder copies a slice of a character table and then
 * applies its steps in a fixed sequence: optional bit unpacking, left rotation, reversal and a
 * subtraction. Changing that sequence changes the output, because rotating before reversing is not
 * the same as reversing before rotating.
 */
package dop

/**
 * The result argument is appended as given; only the prefix goes through decode.
 */
class ResultDetailedText(result: String) :
    DetailedText(decode(byteArrayOf(), true, intArrayOf()).intern(), decode(byteArrayOf(), true, intArrayOf()).intern(), StringBuilder(decode(byteArrayOf(), true, intArrayOf())
    .intern()).append(result).toString()) {

    companion object {
        // Copies a slice of the table, then optionally unpacks bits, rotates, reverses and shifts it.
        @Suppress("SameParameterValue")
        private fun decode(bits: ByteArray?, reverse: Boolean, params: IntArray): String {
            synchronized(DecodeState.lock) {
                // params holds the table start index, the slice length, the amount to subtract and
                // the rotation count.
                val limitAnd = params[0]
                val key = params[1]
                val limit = params[2]
                val keyOr = params[3]
                val _key = table
                var decodedArray = CharArray(key)
                // Copies table[limitAnd until limitAnd + key]; a slice that runs past the table
                // throws.
                System.arraycopy(_key, limitAnd, decodedArray, 0, key)
                if (bits != null) {
                    val decodedArray2 = CharArray(key)
                    DecodeState.index = 0
                    var charHigh: Char = 0.toChar()
                    while (DecodeState.index < key) {
                        // Each output equals twice the input plus the bit, minus the previous
                        // output; for example, input 40 with bit 1 and previous output 30 gives 81
                        // - 30 = 51.
                        if (bits[DecodeState.index] == 1.toByte()) {
                            decodedArray2[DecodeState.index] =
                                (((decodedArray[DecodeState.index].code shl 1) + 1) - charHigh.code).toChar()
                        } else {
                            decodedArray2[DecodeState.index] =
                                ((decodedArray[DecodeState.index].code shl 1) - charHigh.code).toChar()
                        }
                        charHigh = decodedArray2[DecodeState.index]
                        DecodeState.index++
                    }
                    decodedArray = decodedArray2
                }
                // Rotates left by keyOr, moving the first keyOr characters to the end; with length
                // 5 and keyOr 2, "abcde" becomes "cdeab".
                if (keyOr > 0) {
                    val decodedArray2 = CharArray(key)
                    System.arraycopy(decodedArray, 0, decodedArray2, 0, key)
                    val keyAnd = key - keyOr
                    System.arraycopy(decodedArray2, 0, decodedArray, keyAnd, keyOr)
                    System.arraycopy(decodedArray2, keyOr, decodedArray, 0, keyAnd)
                }
                if (reverse) {
                    val decodedArray2 = CharArray(key)
                    DecodeState.index = 0
                    while (DecodeState.index < key) {
                        decodedArray2[DecodeState.index] =
                            decodedArray[key - DecodeState.index - 1]
                        DecodeState.index++
                    }
                    decodedArray = decodedArray2
                }
                // The subtraction applies only when the amount is positive; zero or negative
                // leaves the characters unchanged.
                if (limit > 0) {
                    DecodeState.index = 0
                    while (DecodeState.index < key) {
                        decodedArray[DecodeState.index] = (decodedArray[DecodeState.index].code - params[2]).toChar()
                        DecodeState.index++
                    }
                }
                return String(decodedArray)
            }
        }

        /**
         * Every decode call copies its slice from this table.
         */
        private var table: CharArray = charArrayOf()
    }
}
