/*
 * Holds five integer values describing an unprocessable sale-cancellation error, with
 * textContentDescription defaulting to text. Equality and hashing are written out over all five
 * values, so two errors match only when every value matches. toString joins the values with string
 * fragments rebuilt by a private decoder from a shared character table, and every decode runs
 * under DecodeState.lock.
 */
package dop

data class SaleCancellationUnProcessableError(
    val text: Int,
    var icon: Int,
    var iconColor: Int,
    var iconDescription: Int,
    var textContentDescription: Int = text,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SaleCancellationUnProcessableError) {
            return false
        }
        if (text != other.text) {
            return false
        }
        if (icon != other.icon) {
            return false
        }
        if (iconColor != other.iconColor) return false
        if (iconDescription != other.iconDescription) return false
        return textContentDescription == other.textContentDescription
    }

    /**
     * Four of the five hashed fields are var, so changing any of them changes the hash; an
     * instance must not be mutated while it is a key in a hashed collection.
     */
    override fun hashCode(): Int {
        // With text=1 and the rest 0 the hash is 31^4 = 923521; larger values wrap silently in Int
        // arithmetic.
        return (((text * 31 + icon) * 31 + iconColor) * 31 + iconDescription) * 31 + textContentDescription
    }

    override fun toString(): String {
        val s =
            StringBuilder(decodeFragment(byteArrayOf(), false, intArrayOf())).append(text).append(decodeFragment(byteArrayOf(), false, intArrayOf())).append(icon)
                .append(decodeFragment(byteArrayOf(), false, intArrayOf())).append(iconColor).append(decodeFragment(byteArrayOf(), true, intArrayOf()))
                .append(iconDescription).append(decodeFragment(byteArrayOf(), false, intArrayOf()))
                .append(textContentDescription).append(')').toString()
        return s
    }

    companion object {
        private val decodeTable: CharArray = charArrayOf()

        // Rebuilds a string from a slice of the shared table: optional bit
        // unpacking, rotation, reversal and a final offset subtraction.
        private fun decodeFragment(fragment: ByteArray?, reverse: Boolean, params: IntArray): String {
            // DecodeState.index is shared by every call, so the whole decode holds the lock to
            // keep concurrent calls from overwriting each other's counter.
            synchronized(DecodeState.lock) {
                // params holds, in order, the table offset, the length, the value subtracted at
                // the end and the rotation amount.
                val offset = params[0]
                val length = params[1]
                val initValue = params[2]
                val shift = params[3]
                var result = decodeTable.copyInto(CharArray(length), 0, offset, offset + length)
                if (fragment != null) {
                    val decoded = CharArray(length)
                    DecodeState.index = 0
                    var lastChar = '\u0000'
                    while (DecodeState.index < length) {
                        // Each output char is twice the input code plus the fragment bit, minus
                        // the previous output char; input 'A' (65) with bit 1 and no previous char
                        // gives 131.
                        decoded[DecodeState.index] =
                            if (fragment[DecodeState.index] == 1.toByte()) {
                                (((result[DecodeState.index].code shl 1) + 1) - lastChar.code).toChar()
                            } else {
                                ((result[DecodeState.index].code shl 1) - lastChar.code).toChar()
                            }
                        lastChar = decoded[DecodeState.index]
                        DecodeState.index++
                    }
                    result = decoded
                }
                if (shift > 0) {
                    val decoded = CharArray(length).also {
                        result.copyInto(it, 0, 0, length)
                    }
                    // Rotates left by shift: with length 5 and shift 2, chars 2..4 move to 0..2
                    // and chars 0..1 move to 3..4.
                    val boundary = length - shift
                    decoded.copyInto(result, boundary, 0, shift)
                    decoded.copyInto(result, 0, shift, shift + boundary)
                }
                if (reverse) {
                    val decoded = CharArray(length)
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        decoded[DecodeState.index] = result[length - DecodeState.index - 1]
                        DecodeState.index++
                    }
                    result = decoded
                }
                // Subtracts params[2] from every char; zero or a negative value skips this step.
                if (initValue > 0) {
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        result[DecodeState.index] = (result[DecodeState.index].code - params[2]).toChar()
                        DecodeState.index++
                    }
                }
                return String(result)
            }
        }
    }
}
