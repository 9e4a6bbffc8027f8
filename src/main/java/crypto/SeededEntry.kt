/*
 * Builds a LabeledEntry from two interned labels decoded by decodeSeeded. decodeSeeded takes a
 * char array from CharCipherState.prepare, treats its first four chars as a header and XORs each
 * later char with one header char and with a product of seedKey. The scratch index and step are
 * shared static state, so the work runs under CharCipherState's lock.
 */
package crypto

import android.view.ViewConfiguration
import android.widget.ExpandableListView

class SeededEntry :
    LabeledEntry(
        (decodeSeeded(charArrayOf(), ViewConfiguration.getEdgeSlop() shr 16) as java.lang.String).intern(),
        (decodeSeeded(
            charArrayOf(),
            ExpandableListView.getPackedPositionGroup(0L)
        ) as java.lang.String).intern()
    ) {

    companion object {

        private var seedKey: Long = 7628638643874895676L

        // XORs every char after the 4-char header with the header and a seed-derived value
        private fun decodeSeeded(source: CharArray, offset: Int): String {
            synchronized(CharCipherState.lock) {
                val chars = CharCipherState.prepare(seedKey, source, offset)
                CharCipherState.index = 4
                while (CharCipherState.index < chars.size) {
                    // Output chars are numbered from 0 after the header. For example, index 5 has
                    // step 1 and is XORed with header char 1 and with 1 × seedKey.
                    CharCipherState.step = CharCipherState.index - 4
                    val position = CharCipherState.index
                    // The long XOR is narrowed with toInt and then toChar, so only the low 16 bits
                    // of step × seedKey take part.
                    chars[position] = ((chars[position].code xor chars
                        .get(CharCipherState.index % 4)
                        .code).toLong() xor CharCipherState.step.toLong() * seedKey
                            ).toInt()
                        .toChar()
                    CharCipherState.index++
                }
                // The four header chars are dropped from the result.
                return String(chars, 4, chars.size - 4)
            }
        }
    }
}
