/*
 * Builds a TextTriple whose first two strings come from decode, which unpacks characters and XORs
 * them against a four-character header under a shared lock.
 */
package dop

import android.os.Process
import android.view.ViewConfiguration

public class XorEncodedTextTriple : TextTriple(
    decode(charArrayOf(), (ViewConfiguration.getTouchSlop() shr 8) + 1).intern(),
    decode(charArrayOf(), ((Process.getThreadPriority(0) + 20) shr 6) + 1).intern(),
    ""
) {
    public companion object {
        private var decodeKey: Long = 4163344195902733219L

        // Unpacks the encoded characters, then XORs every character after the four-character header.
        private fun decode(chars: CharArray, offset: Int): String {
            // CharDecodeLock's index and step are static, so the lock keeps concurrent decodes
            // from overwriting each other's values.
            synchronized(CharDecodeLock.lock) {
                val decoded = CharDecodeLock.unpack(decodeKey, chars, offset)
                CharDecodeLock.index = 4
                while (CharDecodeLock.index < decoded.size) {
                    CharDecodeLock.step = CharDecodeLock.index - 4
                    // Each char is XORed with header char index % 4 and with step times decodeKey;
                    // index 6, for example, uses header char 2 and step 2.
                    decoded[CharDecodeLock.index] = (decoded[CharDecodeLock.index].code.toLong() xor
                            decoded[CharDecodeLock.index % 4].code.toLong() xor
                            CharDecodeLock.step * decodeKey).toInt().toChar()
                    CharDecodeLock.index++
                }
                // Only the text after the four header characters is returned.
                return String(decoded, 4, decoded.size - 4)
            }
        }
    }
}
