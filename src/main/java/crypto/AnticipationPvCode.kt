/*
 * Holds a navigation event, a numeric code, a creator and a mutable account type, and compares and
 * hashes instances by all four fields. toString interleaves those fields with separator strings
 * from the private decode helper, which reads source values in reverse through a shared lookup
 * table under a lock.
 */
package crypto

import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import dop.AccountType
import dop.AnticipationBankDomicile

class AnticipationPvCode(
    val navigationEvent: String,
    val code: Int,
    val creator: AnticipationBankDomicile.Creator,
    var accountType: AccountType = AccountType.DEFAULT
) {
    /**
     * Two instances are equal only when navigationEvent, code, creator and accountType all match;
     * the identity check returns early for the same instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnticipationPvCode) return false

        if (navigationEvent != other.navigationEvent) return false
        if (code != other.code) return false
        if (creator != other.creator) return false
        if (accountType != other.accountType) return false

        return true
    }

    /**
     * Folds the same four fields with multiplier 31 so that equal objects hash alike; because
     * accountType is a var, changing it after insertion into a hash-based collection leaves the
     * entry filed under its old hash.
     */
    override fun hashCode(): Int {
        var result = navigationEvent.hashCode()
        result = 31 * result + code
        result = 31 * result + creator.hashCode()
        result = 31 * result + accountType.hashCode()
        return result
    }

    override fun toString(): String {
        // Each separator comes from decode with a shift computed from a platform call at runtime,
        // and is interned so that repeated calls share one String instance.
        return StringBuilder(decode(null, null, 127 - Color.alpha(0), byteArrayOf()).intern()).apply {
                append(navigationEvent)
                append(decode(null, null, android.os.Process.getGidForName("") + 128, byteArrayOf()).intern()).append(code)
                append(decode(null, null, AndroidCharacter.getMirror('0').code + 79, byteArrayOf()).intern()).append(creator)
                append(decode(null, null, 126 - TextUtils.lastIndexOf("", '0', 0, 0), byteArrayOf()).intern()).append(accountType)
                append(")")
            }.toString()
    }

    companion object {
        private var cipherTable = charArrayOf()
        private var cipherOffset = 245
        /**
         * decodeBytes is checked before decodeChars, so the int branch runs only when both flags
         * are false.
         */
        private var decodeBytes = true
        private var decodeChars = true

        // Rebuilds an encoded string by reading the index array backwards through the lookup table.
        private fun decode(ints: IntArray?, chars: CharArray?, shift: Int, bytes: ByteArray): String {
            // The lock guards DecoderState.length and index, which are shared static counters, so
            // concurrent calls cannot interleave their loops.
            synchronized(DecoderState.lock) {
                val table = cipherTable
                val offset = cipherOffset
                if (decodeBytes) {
                    DecoderState.length = bytes.size
                    val out = CharArray(DecoderState.length)
                    DecoderState.index = 0
                    while (DecoderState.index < DecoderState.length) {
                        // Output position i reads source element length-1-i, so with three bytes
                        // out[0] uses bytes[2]; this branch adds the shift, while the other two
                        // subtract it.
                        out[DecoderState.index] = (table[bytes[DecoderState.length - 1 - DecoderState.index] + shift].code - offset).toChar()
                        DecoderState.index++
                    }
                    return String(out)
                }
                if (decodeChars) {
                    DecoderState.length = chars!!.size
                    val out = CharArray(DecoderState.length)
                    DecoderState.index = 0
                    while (DecoderState.index < DecoderState.length) {
                        out[DecoderState.index] = (table[chars[DecoderState.length - 1 - DecoderState.index].code - shift].code - offset).toChar()
                        DecoderState.index++
                    }
                    return String(out)
                }
                DecoderState.length = ints!!.size
                val out = CharArray(DecoderState.length)
                DecoderState.index = 0
                while (DecoderState.index < DecoderState.length) {
                    out[DecoderState.index] = (table[ints[DecoderState.length - 1 - DecoderState.index] - shift].code - offset).toChar()
                    DecoderState.index++
                }
                return String(out)
            }
        }
    }
}
