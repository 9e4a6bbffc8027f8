/*
 * Builds a credit flow from fixed protocol, details, subscription-payment and simulate-response
 * objects, plus a two-entry item array with the default flow item first and the caller's item
 * second. Its last constructor argument is a string produced by the companion's decode routine and
 * then interned. decode turns each char into a new one by adding an offset and subtracting 144. It
 * can then rotate the result left by a number of positions and reverse it. All of this runs under
 * a shared lock, because the loop index and temporaries live in CharDecoderState rather than in
 * local variables.
 */
package dop

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewConfiguration

class CustomCreditFlow(amount: CreditFlowItem)
    : CreditFlow(
        DefaultCreditProtocol,
        DefaultCreditDetails,
        CreditSubscriptionPayment.INSTANCE,
        CreditSimulateResponse,
        arrayOf(
            DefaultCreditFlowItem,
            amount
        ),
        decode(charArrayOf(), 249 - (ViewConfiguration.getScrollDefaultDelay() shr 16), true, Color.green(0) + 1, 6 - TextUtils.getOffsetBefore("", 0)).intern()
    )

{
    companion object {

        /**
         * Descriptografia
         */
        private fun decode(input: CharArray, offset: Int, reverse: Boolean, rotation: Int, length: Int): String {
            // The lock is required because index, current and shift are shared CharDecoderState
            // fields, so concurrent decodes would overwrite each other's loop state.
            synchronized(CharDecoderState.lock)
            {
                // Only the first length chars of input are read; a length of zero returns an empty
                // string.
                val decoded = CharArray(length)

                CharDecoderState.index = 0
                while (CharDecoderState.index < length) {

                    CharDecoderState.current = input[CharDecoderState.index]
                    decoded[CharDecoderState.index] = (CharDecoderState.current.toInt() + offset).toChar()
                    decoded[CharDecoderState.index] = (decoded[CharDecoderState.index].toInt() - 144).toChar()

                    CharDecoderState.index++
                }

                if (rotation > 0) {

                    CharDecoderState.shift = rotation
                    val rotated = CharArray(length)

                    System.arraycopy(decoded, 0, rotated, 0, length)
                    // Left rotation by shift, which must not exceed length: for "abcde" with shift
                    // 2, "ab" moves to the end and "cde" to the front, giving "cdeab".
                    System.arraycopy(rotated, 0, decoded, length - CharDecoderState.shift, CharDecoderState.shift)
                    System.arraycopy(rotated, CharDecoderState.shift, decoded, 0, length - CharDecoderState.shift)
                }

                if (reverse) {
                    val reversed = CharArray(length)

                    CharDecoderState.index = 0
                    while (CharDecoderState.index < length) {
                        // The char at position i comes from length - 1 - i, so a rotated "cdeab"
                        // becomes "baedc".
                        reversed[CharDecoderState.index] = decoded[length - CharDecoderState.index - 1]

                        CharDecoderState.index++
                    }
                    return String(reversed)
                }

                return String(decoded)
            }
        }

    }
}
