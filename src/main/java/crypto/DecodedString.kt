/*
 * Wraps a string as a ValueSource whose value, toString, equality and hash all come from that
 * string alone. The companion's decodeChars builds a string one char at a time. The first char
 * comes from an argument, and each later char adds a table-derived delta to the one before it,
 * walking the table backward.
 */
package crypto

class DecodedString(private val text: String) : ValueSource {
    override fun value(): String = text

    override fun toString(): String = value()

    /**
     * Equality by text matches hashCode below, so equal instances behave as one map key.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DecodedString) return false
        return text == other.text
    }

    override fun hashCode(): Int = text.hashCode()

    companion object {
        private val byteTable: ByteArray? = byteArrayOf()
        private val shortTable: ShortArray? = null
        private const val offsetA = 1689980498
        private const val offsetB = -1879370726
        private const val baseOffset = 85

        // Builds a string where each char is derived from the previous one and a table entry.
        private fun decodeChars(
            key: Int,
            length: Int,
            charOffset: Int,
            mask: Byte,
            inc: Short
        ): String = synchronized(DecodeScratch.lock) {
            val builder = StringBuilder()
            // A sum of exactly -1 is a marker that makes the length be read from the table at
            // offsetA + key.
            var size = length + baseOffset
            val sizeFromTable = size == -1
            if (sizeFromTable) {
                size = if (byteTable != null) {
                    (byteTable[offsetA + key] + baseOffset).toByte().toInt()
                } else {
                    (shortTable!![offsetA + key] + baseOffset).toShort().toInt()
                }
            }

            if (size > 0) {
                // The start of the backward walk, one place further on when the length came from
                // the table; these Int sums wrap on overflow.
                DecodeScratch.position = key + size - 2 + offsetA + (if (sizeFromTable) 1 else 0)
                DecodeScratch.current = (charOffset + offsetB).toChar()
                builder.append(DecodeScratch.current)
                DecodeScratch.previous = DecodeScratch.current
                DecodeScratch.count = 1
                while (DecodeScratch.count < size) {
                    // The byte table is used whenever it is non-null. Each delta is the entry plus
                    // inc, cut to the table's width, then xor mask. With size 3, the entries at
                    // position p and p-1 are read.
                    if (byteTable != null) {
                        val b1 = byteTable[DecodeScratch.position--]
                        DecodeScratch.current =
                            (DecodeScratch.previous.code + ((b1 + inc).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val s2 = shortTable!![DecodeScratch.position--]
                        DecodeScratch.current =
                            (DecodeScratch.previous.code + ((s2 + inc).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(DecodeScratch.current)
                    DecodeScratch.previous = DecodeScratch.current
                    DecodeScratch.count++
                }
            }

            builder.toString()
        }
    }
}
