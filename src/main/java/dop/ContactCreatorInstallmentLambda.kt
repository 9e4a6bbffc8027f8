/*
 * Handles a failed request for a ContactCreator by showing a failure message and then resetting
 * the creator's state. The message text comes from an XOR routine that works on the buffer
 * returned by CharDecodeLock.prepare. In that buffer the first four chars serve as a repeating key
 * and are left out of the returned string.
 */
package dop

import kotlin.jvm.internal.Lambda

internal class ContactCreatorInstallmentLambda(
    private val creator: ContactCreator
) : Lambda<Unit>(2), Function2<RequestFailure, () -> Unit, Unit> {
    companion object {
        // Decodes an obfuscated string; the first four chars of the prepared buffer act as the key block
        private fun decodeInstallment(encoded: CharArray, size: Int): String = synchronized(CharDecodeLock.lock) {
            val result = CharDecodeLock.prepare(decodeKey, encoded, size)
            // The loop index and offset are fields of the shared CharDecodeLock, so they change
            // only while its lock is held.
            CharDecodeLock.index = 4
            while (CharDecodeLock.index < result.size) {
                CharDecodeLock.offset = CharDecodeLock.index - 4
                // Each char from index 4 onward is XORed with key char index % 4 and with offset
                // times decodeKey, and the result is cut to a char. For example, at index 5 the
                // offset is 1, so the char is XORed with result[1] and with decodeKey.
                result[CharDecodeLock.index] =
                    (result[CharDecodeLock.index].code.toLong() xor result[CharDecodeLock.index % 4].code.toLong() xor (CharDecodeLock.offset.toLong() * decodeKey)).toInt()
                        .toChar()
                CharDecodeLock.index++
            }
            // The returned string skips the four key chars, so it is result.size - 4 chars long.
            String(result, 4, result.size - 4)
        }

        private var decodeKey = 2264892225683279026L
    }
    override fun invoke(model: RequestFailure, callback: () -> Unit) {
        applyInstallment(model, callback)
    }

    private fun applyInstallment(model: RequestFailure, callback: () -> Unit) {
        ContactCreator.showFailure(creator,
            decodeInstallment(charArrayOf(), android.os.Process.myPid() shr 22).intern()
        )
        // The state is reset only after the failure message has been passed to showFailure.
        ContactCreator.resetState(creator)
    }
}
