/*
 * Builds a StringPairHolder from two strings, each XOR-decoded from a char array with its own
 * integer key; decoding holds a shared lock because the loop index and key live in shared
 * DecoderState fields.
 */
package dop

import android.text.TextUtils

class EncodedStrings : StringPairHolder(
    decrypt(
        charArrayOf(),
        27733 - TextUtils.getCapsMode("", 0, 0)
    ).intern(),
    decrypt(
        charArrayOf(),
        TextUtils.getOffsetAfter("", 0) + 53267
    ).intern()
) {
    companion object {
        private var xorKey = 5460650693333623210L

        // Each char is XORed with (index * key) and the fixed xorKey.
        private fun decrypt(chars: CharArray, key: Int): String = synchronized(DecoderState.lock) {
            // Index and key are shared fields, so the lock keeps concurrent calls from corrupting
            // each other's loop.
            DecoderState.key = key
            val res = CharArray(chars.size)
            DecoderState.index = 0
            while (DecoderState.index < chars.size) {
                // The mask is (index * key) XOR the low 32 bits of xorKey, truncated to 16 bits by
                // toChar; for example, index 2 with key 3 gives 6 XOR those bits.
                res[DecoderState.index] = (chars[DecoderState.index].code xor ((((DecoderState.index * DecoderState.key) xor xorKey.toInt()))).toChar().code).toChar()
                DecoderState.index += 1
            }
            String(res)
        }
    }
}
