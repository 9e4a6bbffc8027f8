/*
 * Defines a button item that carries a name, a content description and a click callback, plus a
 * decoder that rebuilds strings from a shared character table. decode copies a slice of
 * encodedChars and applies up to four steps in a fixed order: expansion driven by the bytes array,
 * a left rotation, a reversal, and subtraction of a fixed amount from each char. ints packs
 * offset, length, delta and rotation, in that order. DecodeState's index and lock are shared, so
 * every step runs under DecodeState.lock.
 */
package dop

/**
 * Only the click callback is required; the name and the description default to empty strings.
 */
class InstallmentButton(
    val buttonName: String = "",
    val buttonContentDescription: String = "",
    val onInstallmentButtonSelectorClick: () -> Unit,
) : BaseInstallmentItem() {
    companion object {
        private val encodedChars: CharArray = charArrayOf()

        // Decodes a slice of the packed character table: optional delta expansion, rotation, reversal and offset.
        private fun decode(bytes: ByteArray?, reverse: Boolean, ints: IntArray): String =
            synchronized(DecodeState.lock) {
                val offset: Int = ints[0]
                val length: Int = ints[1]
                val delta: Int = ints[2]
                val rotation: Int = ints[3]

                // offset + length must lie within encodedChars, otherwise the copy throws.
                var resCharArrayO: CharArray =
                    CharArray(length) { index -> encodedChars[offset + index] }

                // Each output char is twice the source char plus the byte flag, minus the previous
                // output char; for example, source 5, flag 1 and previous 3 give 8. bytes needs at
                // least length entries.
                if (bytes != null) {
                    val resCharArray: CharArray = CharArray(length)
                    DecodeState.index = 0
                    var char: Char = 0.toChar()

                    while (DecodeState.index < length) {
                        resCharArray[DecodeState.index] =
                            if (bytes[DecodeState.index].toInt() == 1) {
                                (((resCharArrayO[DecodeState.index].code) shl 1) + 1 - char.code).toChar()
                            } else {
                                (((resCharArrayO[DecodeState.index].code) shl 1) - char.code).toChar()
                            }
                        char = resCharArray[DecodeState.index]
                        ++DecodeState.index
                    }
                    resCharArrayO = resCharArray
                }

                // Moves the first rotation chars to the end, so ABCDE with rotation 2 becomes
                // CDEAB. The temporary copy is needed because the array is overwritten while it is
                // being read.
                if (rotation > 0) {
                    var resCharArray: CharArray = CharArray(length)
                    resCharArrayO.copyInto(resCharArray, 0, 0, length)

                    val startIndex: Int = length - rotation
                    resCharArray.copyInto(
                        destination = resCharArrayO,
                        destinationOffset = startIndex,
                        startIndex = 0,
                        endIndex = rotation
                    )

                    resCharArray.copyInto(
                        destination = resCharArrayO,
                        destinationOffset = 0,
                        startIndex = rotation,
                        endIndex = rotation + startIndex
                    )
                }

                // Reversing comes after the rotation, so the two steps do not commute, and
                // changing their order changes the result.
                if (reverse) {
                    val reversedCharArray: CharArray = CharArray(length)
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        reversedCharArray[DecodeState.index] =
                            resCharArrayO[length - DecodeState.index - 1]
                        ++DecodeState.index
                    }
                    resCharArrayO = reversedCharArray
                }

                // The same delta is subtracted from every char last, after any rotation or
                // reversal.
                if (delta > 0) {
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        resCharArrayO[DecodeState.index] =
                            ((resCharArrayO[DecodeState.index].code) - ints[2]).toChar()
                        ++DecodeState.index
                    }
                }

                String(resCharArrayO)
            }
    }
}
