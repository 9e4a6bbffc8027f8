/*
 * Adapts an ErrorStateHolder receiver into a Function1 over Boolean that forwards the flag to
 * setErrorState. Its reference name and signature are produced at construction by decode, which
 * follows the same multi-pass scheme and BitDecoderState lock as the sibling classes. invoke
 * writes lastStep from step. applyErrorState reads step, writes lastStep, then writes step back.
 * invoke finishes by reading lastStep again. The parity at each hand-off decides whether the call
 * completes.
 */
package dop

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [ErrorStateHolder.setErrorState]. */
internal class DeleteUserResponseErrorStateUpdater(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    ErrorStateHolder::class.java,
    decode(null, true, intArrayOf()).intern(),
    decode(byteArrayOf(1, 0, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1), false, intArrayOf()).intern(),
    0
), Function1<Boolean, Any?> {

    companion object {
        // Step counters; some parities make a call fail on purpose.
        private var step: Int = 1
        private var lastStep: Int = 0
        private var encodedChars: CharArray = charArrayOf()

        // Decodes a slice of encodedChars: params holds offset, length, shift and rotation.
        private fun decode(
            flags: ByteArray?,
            reverse: Boolean,
            params: IntArray
        ): String {
            // The lock guards the shared BitDecoderState.index counter that every pass below uses.
            synchronized(BitDecoderState.lock) {
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var chars = CharArray(length)
                System.arraycopy(encodedChars, offset, chars, 0, length)
                // The name is decoded with null flags, so that call skips this pass and goes
                // straight to rotation and reversal.
                if (flags != null) {
                    val unpacked = CharArray(length)
                    BitDecoderState.index = 0
                    var previous = '\u0000'
                    while (BitDecoderState.index < length) {
                        if (flags[BitDecoderState.index].toInt() == 1) {
                            unpacked[BitDecoderState.index] =
                                ((chars[BitDecoderState.index].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            unpacked[BitDecoderState.index] =
                                ((chars[BitDecoderState.index].code shl 1) - previous.code).toChar()
                        }
                        previous = unpacked[BitDecoderState.index]
                        BitDecoderState.index++
                    }
                    chars = unpacked
                }
                // If rotation is 0, the order is left as is. A rotation greater than length makes
                // tail negative and arraycopy throws.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val tail = length - rotation
                    System.arraycopy(copy, 0, chars, tail, rotation)
                    System.arraycopy(copy, rotation, chars, 0, tail)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    BitDecoderState.index = 0
                    while (BitDecoderState.index < length) {
                        reversed[BitDecoderState.index] = chars[length - BitDecoderState.index - 1]
                        BitDecoderState.index++
                    }
                    chars = reversed
                }
                if (shift > 0) {
                    BitDecoderState.index = 0
                    while (BitDecoderState.index < length) {
                        chars[BitDecoderState.index] = (chars[BitDecoderState.index].code - params[2]).toChar()
                        BitDecoderState.index++
                    }
                }
                return String(chars)
            }
        }
    }

    private fun applyErrorState(errorState: Boolean) {
        // When step is odd, first is even, and the second branch runs. Then lastStep is even, so
        // lastStep + 29 is odd and the method returns. For example, step 1 gives 46, then 75.
        val first = step + 45
        lastStep = first % 128
        if (first % 2 != 0) {
            (receiver as ErrorStateHolder).setErrorState(errorState)
            // Always throws NullPointerException.
            (null as DeleteUserResponseErrorStateUpdater?)!!.superHashCode()
        } else {
            (receiver as ErrorStateHolder).setErrorState(errorState)
        }
        val second = lastStep + 29
        step = second % 128
        if (second % 2 != 0) {
            return
        }
        // Always throws ArithmeticException.
        13 / 0
    }

    override fun invoke(p1: Boolean) {
        val first = step + 111
        lastStep = first % 128
        applyErrorState(p1)
        // After a normal return, lastStep is even, so lastStep + 107 is odd and step stays odd for
        // the next call. For example, 46 + 107 = 153, which reduces to 25.
        val second = lastStep + 107
        step = second % 128
        if (second % 2 == 0) {
            // Always throws ArithmeticException.
            74 / 0
        }
    }

    private fun superHashCode(): Int = super.hashCode()
}
