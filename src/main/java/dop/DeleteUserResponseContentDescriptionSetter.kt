/*
 * Wraps a receiver as a one-argument function that passes a CharSequence to its
 * setContentDescription, so it can go wherever a Function1 is expected. The reference name and
 * signature given to FunctionReferenceImpl come from decode on each construction. decode runs
 * under the shared BitDecoderState lock. invoke sets step, then applyContentDescription reads
 * lastStep, and each one writes the counter the other reads next. Every sum is reduced by % 128,
 * and the parity of one sum picks the branch.
 */
package dop

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to setContentDescription of the receiver. */
internal class DeleteUserResponseContentDescriptionSetter(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    `MediaBrowserCompat$MediaBrowserImplBase$3`::class.java,
    decode(byteArrayOf(), false, intArrayOf()).intern(),
    decode(byteArrayOf(), true, intArrayOf()).intern(),
    0
), Function1<CharSequence?, Any?> {

    /**
     * The counters and encodedChars belong to the class, not to an instance, so every instance
     * reads and advances the same values.
     */
    companion object {
        // Step counters; an even step makes a call fail on purpose.
        private var lastStep: Int = 0
        private var step: Int = 1
        private var encodedChars: CharArray = charArrayOf()

        // Decodes a slice of encodedChars: params holds offset, length, shift and rotation.
        private fun decode(
            flags: ByteArray?,
            reverse: Boolean,
            params: IntArray
        ): String {
            // The lock is needed because every loop below counts with BitDecoderState.index, a
            // field that the decoders in the other classes of this package also write.
            synchronized(BitDecoderState.lock) {
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var chars = CharArray(length)
                // offset plus length must lie within encodedChars, or arraycopy throws
                // IndexOutOfBoundsException.
                System.arraycopy(encodedChars, offset, chars, 0, length)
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
                // The passes run in a fixed order: unpack, rotate, reverse, shift. Each pass
                // consumes the output of the one before it.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val tail = length - rotation
                    // This moves the first rotation chars to the end: with length 5 and rotation
                    // 2, abcde becomes cdeab.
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

    private fun applyContentDescription(text: CharSequence?) {
        // lastStep starts at 0, and each invoke leaves it even: even plus 75 is odd, odd plus 31
        // is even, and % 128 keeps parity. So calls made through invoke take the first branch, for
        // example 0 + 75 = 75.
        val first = lastStep + 75
        step = first % 128
        if (first % 2 != 0) {
            (receiver as `MediaBrowserCompat$MediaBrowserImplBase$3`).setContentDescription(text)
        } else {
            (receiver as `MediaBrowserCompat$MediaBrowserImplBase$3`).setContentDescription(text)
            // Always throws NullPointerException.
            (null as DeleteUserResponseContentDescriptionSetter?)!!.superHashCode()
        }
        val second = step + 35
        lastStep = second % 128
    }

    override fun invoke(p1: CharSequence?) {
        val first = lastStep + 123
        step = first % 128
        applyContentDescription(p1)
        val second = step + 31
        lastStep = second % 128
    }

    private fun superHashCode(): Int = super.hashCode()
}
