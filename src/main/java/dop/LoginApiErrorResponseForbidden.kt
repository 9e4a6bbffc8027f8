/*
 * Builds a CreditConfig from the singleton instances of four other classes, each cast to the
 * expected type, plus an empty array and a string from the companion decode. That decode rewrites
 * chars past a four-char key block while holding CharDecodeLock, whose position and keyOffset are
 * shared.
 */
package dop

import android.graphics.Color

class LoginApiErrorResponseForbidden : CreditConfig(
    Protocols.instance as CreditProtocolResponse,
    Resume.instance as IofRate,
    CreditSubscriptionPayment.instance as DebitValue,
    MinVersion.instance as CreditSimulateValues,
    emptyArray(),
    decode(charArrayOf(), Color.blue(0)).intern()
) {
    companion object {
        private val key = -6378906226749938236L

        // XOR-decodes the prepared chars; the first four chars serve as the key block.
        private fun decode(
            input: CharArray,
            originalLength: Int
        ): String {
            synchronized(CharDecodeLock.lock) {
                val blockSize = 4
                val base = blockSize
                val output = CharDecodeLock.prepare(key, input, originalLength)

                CharDecodeLock.position = base

                // Starting at 4 leaves indices 0 to 3 unchanged, so each key char stays intact;
                // position 6 uses output[2] with keyOffset 2.
                while (CharDecodeLock.position < output.size) {
                    val keyIndex = CharDecodeLock.position % blockSize
                    CharDecodeLock.keyOffset = CharDecodeLock.position - base

                    val decoded = (
                            output[CharDecodeLock.position].code.toLong() xor output[keyIndex].code.toLong()
                                    xor (CharDecodeLock.keyOffset * key)
                            ).toInt().toChar()

                    output[CharDecodeLock.position] = decoded
                    CharDecodeLock.position++
                }

                // The key block is left out of the result.
                return String(output, base, output.size - base)
            }
        }
    }
}
