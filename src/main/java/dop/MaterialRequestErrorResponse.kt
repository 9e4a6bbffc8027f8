/*
 * Holds one content description string as a ManageUserUpdateDataResponse variant, with equality
 * and hashing based on that string alone. toString prepends a prefix produced by the companion's
 * decodeText and closes with ')'. The companion keeps two counters that equals, hashCode, toString
 * and the default-value helper advance modulo 128, plus a decodeTable that decodeText reads while
 * holding DecodeState.lock.
 */
package dop

/**
 * The description defaults to an empty string through emptyDescription().
 */
class MaterialRequestErrorResponse(private val contentDescription: String = emptyDescription()) :
    ManageUserUpdateDataResponse() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            stateCounter = (decodeCounter + 15) % 128
            return true
        }
        if (other !is MaterialRequestErrorResponse) {
            stateCounter = (decodeCounter + 25) % 128
            return false
        }
        val materialTitleResponse: MaterialRequestErrorResponse = other
        // Equality depends only on contentDescription, matching hashCode below, so equal instances
        // hash alike.
        return contentDescription == materialTitleResponse.contentDescription
    }

    override fun hashCode(): Int {
        stateCounter = (decodeCounter + 43) % 128
        // Delegating to the string's hash keeps hashCode consistent with equals.
        val result = contentDescription.hashCode()
        if (stateCounter % 2 == 0) {
            71 / 0
        }
        decodeCounter = (stateCounter + 121) % 128
        if (decodeCounter % 2 != 0) {
            (null as MaterialRequestErrorResponse?)!!.hashCode()
        }
        return result
    }

    override fun toString(): String {
        // intern() returns the canonical pooled copy of the decoded prefix.
        val text = StringBuilder(decodeText(byteArrayOf(), true, intArrayOf()).intern())
            .append(contentDescription)
            .append(')')
            .toString()
        decodeCounter = (stateCounter + 113) % 128
        return text
    }

    companion object {

        private var stateCounter: Int = 1

        private var decodeCounter: Int = 0

        private var decodeTable: CharArray = CharArray(0)

        private fun emptyDescription(): String {
            stateCounter = (decodeCounter + 27) % 128
            if (stateCounter % 2 == 0) {
                (null as Array<*>?)!!.size
            }
            decodeCounter = (stateCounter + 47) % 128
            return ""
        }

        // Decodes an obfuscated string from decodeTable; iArr holds start, length, shift and rotation.
        private fun decodeText(bArr: ByteArray?, z: Boolean, iArr: IntArray): String {
            return synchronized(DecodeState.lock) {
                val start = iArr[0]
                val length = iArr[1]
                val shift = iArr[2]
                val rotation = iArr[3]
                val table = decodeTable
                var chars = CharArray(length)
                // The method works on a copy of the table slice, so decodeTable itself is never
                // modified; start + length must lie within the table.
                System.arraycopy(table, start, chars, 0, length)
                // When bArr is given, each output char is twice the stored code plus the bit from
                // bArr, minus the previous decoded char; e.g. stored 65 with bit 1 after a
                // previous 100 gives 131 - 100 = 31.
                if (bArr != null) {
                    val decoded = CharArray(length)
                    DecodeState.index = 0
                    var previous = '\u0000'
                    while (DecodeState.index < length) {
                        if (bArr[DecodeState.index].toInt() == 1) {
                            decoded[DecodeState.index] =
                                ((chars[DecodeState.index].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            decoded[DecodeState.index] =
                                ((chars[DecodeState.index].code shl 1) - previous.code).toChar()
                        }
                        previous = decoded[DecodeState.index]
                        DecodeState.index++
                    }
                    chars = decoded
                }
                // Rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                // Reversal runs after rotation, so swapping these steps would give a different
                // string.
                if (z) {
                    val reversed = CharArray(length)
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        reversed[DecodeState.index] = chars[length - DecodeState.index - 1]
                        DecodeState.index++
                    }
                    chars = reversed
                }
                // Every char is lowered by the shift amount, wrapping within 16 bits.
                if (shift > 0) {
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        chars[DecodeState.index] = (chars[DecodeState.index].code - iArr[2]).toChar()
                        DecodeState.index++
                    }
                }
                String(chars)
            }
        }
    }
}
