/*
 * Builds a TextPairBase whose two strings are decoded while the object is constructed. Each string
 * comes from a char array run through a shared two-char block decoder, is cut to a computed length
 * and then interned. A lock guards the decoder's shared position counter.
 */
package dop

import android.view.KeyEvent
import android.view.MotionEvent

/**
 * Both arguments are evaluated before the superclass constructor runs. Interning lets equal
 * decoded strings share one instance.
 */
class DecodedTextPair : TextPairBase(
    decrypt(charArrayOf(), MotionEvent.axisFromString("") + 20).intern(),
    decrypt(charArrayOf(), 73 - KeyEvent.keyCodeFromString("")).intern(),
) {
    companion object {
        // Decodes the data two chars at a time with a 16-round TEA-style cipher
        // and keeps the first `length` chars of the result.
        private fun decrypt(data: CharArray, length: Int): String {
            // The lock serializes use of the shared position counter. Resetting it to zero is
            // needed because the previous call leaves it at that call's data size.
            synchronized(StringDecodeState.lock) {
                StringDecodeState.position = 0
                val encryptedData = CharArray(data.size)
                val currentEncryptedBlock = CharArray(2)
                val ROUND_COUNT = 16

                // The data length must be even, since each step also reads the char at position +
                // 1.
                while (StringDecodeState.position < data.size) {
                    currentEncryptedBlock[0] = data[StringDecodeState.position]
                    currentEncryptedBlock[1] = data[StringDecodeState.position + 1]

                    // Delta drops by 40503 each round: 58224, then 17721, then -22782. Char
                    // arithmetic wraps modulo 65536.
                    var delta = 58224
                    repeat(ROUND_COUNT) {
                        // The second char is updated from the first, and then the first from the
                        // new second, so this order matters.
                        currentEncryptedBlock[1] -= key1.code + currentEncryptedBlock[0].code.shl(4) xor (delta + currentEncryptedBlock[0].code) xor (key2.code + currentEncryptedBlock[0].code.ushr(5))
                        currentEncryptedBlock[0] -= key4.code + currentEncryptedBlock[1].code.shl(4) xor (delta + currentEncryptedBlock[1].code) xor (key3.code + currentEncryptedBlock[1].code.ushr(5))
                        delta -= 40503
                    }
                    encryptedData[StringDecodeState.position] = currentEncryptedBlock[0]
                    encryptedData[StringDecodeState.position + 1] = currentEncryptedBlock[1]
                    StringDecodeState.position += 2
                }
                // The length must not exceed the data size, or String construction throws.
                return String(encryptedData, 0, length)
            }
        }

        /**
         * key1 and key2 mix into the second char, and key4 and key3 mix into the first.
         */
        private var key1 = '\u00ad'
        private var key2 = '\uca1f'
        private var key3 = '\ue671'
        private var key4 = '\u3448'
    }

}
