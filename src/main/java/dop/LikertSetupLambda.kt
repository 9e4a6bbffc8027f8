/*
 * Builds a LikertFeedBackRequest for dependency injection around the CompanyDataSource resolved
 * from the scope. The scope and parameter holder are null-checked with names produced by
 * decodeString. That method XORs each character with a repeating four-character key and with a
 * multiple of xorKey. ChannelSetupLambda registers INSTANCE as the singleton that is also bound as
 * FeedbackProvider.
 */
package dop

import android.view.KeyEvent
import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

internal class LikertSetupLambda internal constructor() :
    Lambda<LikertFeedBackRequest>(2), Function2<InjectionScope, RequestBody2, LikertFeedBackRequest> {
    override fun invoke(
        sdkInfo: InjectionScope,
        lifecycleOwner: RequestBody2
    ): LikertFeedBackRequest {
        val first = branchState + 37
        branchSeed = first % 128
        val passed = if (first % 2 != 0) 0 else 1
        val requestBody = createRequest(sdkInfo, lifecycleOwner)
        if (passed != 1) {
            43 / 0
        }
        val second = branchSeed + 3
        branchState = second % 128
        if (second % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return requestBody
    }

    companion object {
        private var xorKey: Long = 0L

        // Counters that drive the odd/even branch checks of this class.
        private var branchSeed: Int = 0
        private var branchState: Int = 0

        @JvmField
        val INSTANCE: LikertSetupLambda

        init {
            branchState = 1
            initKeys()
            INSTANCE = LikertSetupLambda()
            branchState = (branchSeed + 37) % 128
        }

        @JvmStatic
        private fun createRequest(sdkInfo: InjectionScope, lifecycleOwner: RequestBody2): LikertFeedBackRequest {
            Intrinsics.checkNotNullParameter(
                sdkInfo,
                decodeString(charArrayOf(), KeyEvent.getDeadChar(0, 0)).intern()
            )
            Intrinsics.checkNotNullParameter(
                lifecycleOwner,
                decodeString(charArrayOf(), ViewConfiguration.getLongPressTimeout() shr 16).intern()
            )
            // The unqualified CompanyDataSource is the Company factory from ChannelSetupLambda, so
            // this singleton keeps the one Company built for it.
            val requestBody = LikertFeedBackRequest(
                sdkInfo.resolve(CompanyDataSource::class, null, null) as CompanyDataSource
            )
            branchSeed = (branchState + 21) % 128
            return requestBody
        }

        // Decodes a string whose first four characters are the XOR seed for the rest.
        @JvmStatic
        private fun decodeString(chars: CharArray, shift: Int): String {
            // XorDecodeState is shared scratch state, and the lock stops concurrent decodes from
            // mixing their index and offset.
            synchronized(XorDecodeState.lock) {
                val out = XorDecodeState.prepare(xorKey, chars, shift)
                // The loop starts at 4, so the first four characters are never overwritten and
                // remain valid as keys for every later character.
                XorDecodeState.index = 4
                while (XorDecodeState.index < out.size) {
                    XorDecodeState.offset = XorDecodeState.index - 4
                    // Character i is XORed with key character i % 4 and with (i - 4) times xorKey,
                    // then truncated to a char. At i = 5 the key character is out[1] and the
                    // multiplier is xorKey itself.
                    out[XorDecodeState.index] = ((out[XorDecodeState.index].code
                            xor out[XorDecodeState.index % 4].code).toLong()
                            xor (XorDecodeState.offset * xorKey)).toInt().toChar()
                    XorDecodeState.index++
                }
                // Returns only the characters after the four key characters.
                return String(out, 4, out.size - 4)
            }
        }

        @JvmStatic
        internal fun initKeys() {
            // xorKey must be set before decodeString runs, because every character after the key
            // is XORed with a multiple of it.
            xorKey = 6502381322302480000L
        }
    }
}
