/*
 * Wraps a string so that equality and hashing follow only the wrapped text. toString builds its
 * result from a prefix decoded from the key table, then the raw text, then a closing parenthesis.
 * Every public method advances the shared companion counters. Decoding runs under a lock shared
 * through TableDecodeState.
 */
package dop

import android.view.ViewConfiguration

class ProtectedString(private val raw: String) : DescriptionValue() {

    /**
     * Returns the wrapped string unchanged, after it advances the shared counter.
     */
    fun text(): String {
        val i = stateB + 77
        stateA = i % 128
        if (i % 2 != 0) {
            (null as ProtectedString).hashCode()
        }
        return raw
    }
    companion object {
        // Counters whose parity keeps the throwing branches unreachable
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var keyChars: CharArray = charArrayOf()
        private var keyOffset: Int = 212
        private var useReverse: Boolean = true
        private var useDirect: Boolean = true
        // Decodes an obfuscated string by reading the key table in reverse order
        private fun decodeString(ints: IntArray?, chars: CharArray?, shift: Int, bytes: ByteArray?): String {
            return synchronized(TableDecodeState.lock) {
                if (useReverse) {
                    // Length and index are held in TableDecodeState, so the lock must be held for
                    // the whole loop or two decodes running at once would overwrite each other's
                    // position.
                    TableDecodeState.length = bytes!!.size
                    val cs1 = CharArray(TableDecodeState.length)
                    TableDecodeState.index = 0
                    while (TableDecodeState.index < TableDecodeState.length) {
                        // For bytes [3, 5] with shift 1, the output is keyChars[6] minus
                        // keyOffset, then keyChars[4] minus keyOffset.
                        cs1[TableDecodeState.index] = keyChars[bytes[TableDecodeState.length-1-TableDecodeState.index]+shift]-keyOffset
                        TableDecodeState.index++
                    }
                    String(cs1)
                } else if (useDirect) {
                    TableDecodeState.length = chars!!.size
                    val cs1 = CharArray(TableDecodeState.length)
                    TableDecodeState.index = 0
                    while (TableDecodeState.index < TableDecodeState.length) {
                        cs1[TableDecodeState.index] = keyChars[chars[TableDecodeState.length-1- TableDecodeState.index].code- shift]-keyOffset
                        TableDecodeState.index++
                    }
                    String(cs1)
                } else {
                    TableDecodeState.length = ints!!.size
                    val cs1 = CharArray(TableDecodeState.length)
                    TableDecodeState.index = 0
                    while (TableDecodeState.index < TableDecodeState.length) {
                        cs1[TableDecodeState.index] = keyChars[ints[TableDecodeState.length-1- TableDecodeState.index]- shift]-keyOffset
                        TableDecodeState.index++
                    }
                    String(cs1)
                }
            }
        }
    }
    /**
     * Same instance returns true at once. Otherwise two instances are equal only when their raw
     * strings match, which agrees with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        val i = stateB + 21
        stateA = i % 128

        return if (this === other) {
            stateA = (stateB + 99) % 128
            true
        }
        else if (other is ProtectedString) raw == other.raw
        else false
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    override fun hashCode(): Int {
        stateB = (stateA + 25) % 128
        // The hash depends only on raw, so equal instances give equal hashes.
        val hashCode = raw.hashCode()
        val i = stateA + 85
        stateB = i % 128
        if (i % 2 == 0) {
            val k = 24 / 0
        }
        return hashCode
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    override fun toString(): String {
        // The shift is the top byte of the maximum drawing cache size plus 127. The decoded prefix
        // is interned before raw and ')' are appended.
        val s = StringBuilder(decodeString(null, null,
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 127, byteArrayOf()).intern()).append(this.raw).append(')').toString()
        stateA = (stateB + 19) % 128
        return s
    }
}
