/*
 * Builds three interned strings and passes them to the DateOfFirstPayment constructor. Each decode
 * offset comes from a runtime value, such as the scroll bar size or tap timeout shifted right, or
 * a TextUtils.indexOf result plus one. decode expands the seed and input through CharCipherState,
 * treats the first four chars as a key, and XORs every later char with one key char and a
 * seed-based term.
 */
package dop

import android.text.TextUtils
import android.view.ViewConfiguration

class PivotY : DateOfFirstPayment(
    decode(charArrayOf(), ViewConfiguration.getScrollBarSize().shr(8)).intern(),
    decode(input = charArrayOf(), offset = TextUtils.indexOf("", '0', 0) + 1).intern(),
    decode(charArrayOf(), ViewConfiguration.getTapTimeout().shr(0x10)).intern()
) {

    companion object {

        private var seed: Long = -837436954017386088L

        private fun decode(input: CharArray, offset: Int): String = synchronized(CharCipherState.lock) {
            val buffer = CharCipherState.expand(seed, input, offset)
            // Indexes 0 to 3 hold the key and are never altered. For example, at index 6 the key
            // char is buffer[2], the shift is 2, and the char is XORed with 2 × seed, keeping only
            // its low 16 bits.
            CharCipherState.index = 4
            while (CharCipherState.index < buffer.size) {
                CharCipherState.shift = CharCipherState.index - 4
                val keyChar = buffer[CharCipherState.index % 4].code.toLong()
                buffer[CharCipherState.index] = (
                        buffer[CharCipherState.index].code.toLong() xor keyChar xor (CharCipherState.shift.toLong() * seed)
                        ).toInt().toChar()
                CharCipherState.index++
            }

            // The four key chars are dropped from the result.
            String(buffer, 4, buffer.size - 4)
        }

    }

}
