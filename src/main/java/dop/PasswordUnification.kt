/*
 * Builds an entry whose two strings are decrypted from char arrays and interned before being
 * passed to the StringPairEntry constructor. The decrypt routine runs pairs of characters through
 * 16 mixing rounds keyed by four constant characters. It keeps its loop position in the shared
 * BlockCipherState, so each call holds that object's lock for its whole run.
 */
package dop

import android.text.TextUtils
import android.widget.ExpandableListView

class PasswordUnification : StringPairEntry(
    decrypt(charArrayOf(), 18 - ExpandableListView.getPackedPositionChild(0L)).intern(),
    decrypt(charArrayOf(), 46 - TextUtils.lastIndexOf("", '0')).intern()
) {

    companion object {
        /**
         * keyA and keyB feed only the update of the second character of each pair, and keyC and
         * keyD feed only the update of the first.
         */
        private const val keyA = '\u8E2C'
        private const val keyB = '\uFA10'
        private const val keyC = '\uAC45'
        private const val keyD = '\u10DE'

        // Decrypts the characters two at a time in 16 rounds and keeps the first `length` characters.
        private fun decrypt(chars: CharArray, length: Int): String = synchronized(BlockCipherState.lock) {
            val result = CharArray(chars.size)
            // The loop position is shared through BlockCipherState rather than kept in a local, so
            // it is reset at the start of every call.
            BlockCipherState.index = 0
            val pair = CharArray(2)
            // Each step reads chars[index + 1], so an odd-length input throws on its last
            // character.
            while (BlockCipherState.index < chars.size) {
                pair[0] = chars[BlockCipherState.index]
                pair[1] = chars[BlockCipherState.index + 1]
                // Arithmetic is done on Int and truncated back to 16 bits by toChar().
                var sum = 58224
                for (i: Int in 0..15) {
                    // The second character is updated from the current first one, then the first
                    // is updated from the new second one, so the two lines must stay in this
                    // order.
                    pair[1] = (pair[1].code - ((pair[0].code + sum
                            ) xor ((pair[0].code shl 4) + keyA.code
                            ) xor ((pair[0].code ushr 5) + keyB.code))).toChar()
                    pair[0] = (pair[0].code - ((pair[1].code + sum
                            ) xor ((pair[1].code shl 4) + keyC.code
                            ) xor ((pair[1].code ushr 5) + keyD.code))).toChar()
                    sum -= 40503
                }
                result[BlockCipherState.index] = pair[0]
                result[BlockCipherState.index + 1] = pair[1]
                BlockCipherState.index += 2
            }
            // length must not exceed chars.size, or the String constructor throws.
            String(result, 0, length)
        }
    }}
