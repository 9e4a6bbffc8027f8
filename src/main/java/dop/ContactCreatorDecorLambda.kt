/*
 * Handles a successful result for a ContactCreator. It first completes the pending request, then
 * clears the loading and error flags and sets the success flag to the constructor's flag. Last, it
 * shows one of two messages, chosen by that flag. The message text comes from a 16-round routine
 * that works on pairs of chars and keeps its loop index in the shared BlockCipherState, so the
 * routine runs under that object's lock.
 */
package dop

import android.text.TextUtils
import android.view.ViewConfiguration
import kotlin.jvm.internal.Lambda

internal class ContactCreatorDecorLambda(
    private val creator: ContactCreator,
    private val flag: Boolean
) : Lambda<Unit>(1), Function1<Unit, Unit> {
    companion object {
        private const val keyB = '\u1a84'
        private const val keyC = '\u7a79'
        private const val keyA = '\u098e'
        private const val keyD = '\ud4aa'

        // Decodes an obfuscated string two chars at a time over 16 rounds
        private fun decodeDecor(data: CharArray, size: Int): String = synchronized(BlockCipherState.lock) {
            val result = CharArray(data.size)
            // The index is shared through BlockCipherState rather than held in a local, so holding
            // the lock for the whole loop keeps another caller from resetting it partway through.
            BlockCipherState.index = 0
            val block = CharArray(2)
            // Chars are taken in pairs, so data must have an even length; with an odd length, the
            // read at index + 1 would go past the end.
            while (BlockCipherState.index < data.size) {
                block[0] = data[BlockCipherState.index]
                block[1] = data[BlockCipherState.index + 1]
                var decryptKey = 0xe370
                var round = 0
                // Each round updates the second char from the first, then updates the first from
                // the new second, and lowers the round key by 0x9e37. toChar keeps only the low 16
                // bits of each result.
                while (round < 16) {
                    block[1] =
                        (block[1].code - (((block[0].code + decryptKey) xor ((block[0].code shl 4) + keyC.code)) xor ((block[0].code ushr 5) + keyA.code))).toChar()
                    block[0] =
                        (block[0].code - (((block[1].code + decryptKey) xor ((block[1].code shl 4) + keyB.code)) xor ((block[1].code ushr 5) + keyD.code))).toChar()
                    decryptKey -= 0x9e37
                    round++
                }
                result[BlockCipherState.index] = block[0]
                result[BlockCipherState.index + 1] = block[1]
                BlockCipherState.index += 2
            }
            // Only the first size chars are kept, so size must be no larger than data.size.
            String(result, 0, size)
        }

    }

    override fun invoke(updated: Unit) {
        applyDecor(updated)
    }

    /**
     * The request is completed before any flag changes, and the message is shown only after all
     * three flags are set.
     */
    private fun applyDecor(updated: Unit) {
        ContactCreator.completeRequest(creator)
        ContactCreator.loadingState(creator).setValue(false)
        ContactCreator.errorState(creator).setValue(false)
        ContactCreator.successState(creator).setValue(flag)
        if (flag) {
            ContactCreator.showMessage(creator,
                decodeDecor(charArrayOf(), 47 + (ViewConfiguration.getLongPressTimeout() shr 16)).intern()
            )
        } else ContactCreator.showMessage(creator,
            decodeDecor(charArrayOf(),
                33 - TextUtils.lastIndexOf(
                    "",
                    '0',
                    0
                )
            ).intern()
        )

    }
}
