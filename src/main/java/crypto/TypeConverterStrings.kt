/*
 * Builds a CreditTerms from DEFAULT instances cast to the credit types, a one-element retention
 * array and a string decoded by decodeShifted. Each as cast throws ClassCastException during
 * construction if its DEFAULT is not of that type. decodeShifted shifts every char, rotates, then
 * reverses. It keeps its loop position in ShiftDecoderState under ShiftDecoderState.lock.
 */
package crypto

import android.text.TextUtils
import android.view.ViewConfiguration
import dop.DEFAULT
import dop.AnticipationBalanceFlagResponse

class TypeConverterStrings :
    CreditTerms(
        ProtocolDefaults.DEFAULT as CreditProtocolResponse, RateDefaults.DEFAULT as CreditRate,
        CreditSubscriptionPayment.DEFAULT as CreditDebit,
        AnticipationBalanceFlagResponse.DEFAULT as CreditSimulateValues,
        arrayOf(
            RetentionDefaults.DEFAULT as CreditRetention
        ),
        decodeShifted(
            charArrayOf(),
            252 - (ViewConfiguration.getWindowTouchSlop() shr 8),
            true,
            4 - (ViewConfiguration.getTapTimeout() shr 16),
            4 - TextUtils.indexOf("" as CharSequence, "" as CharSequence)
        ).intern()
    ) {
    companion object {
        private const val shift = 154

        // Shifts every char, then optionally rotates left by `rotate` and reverses the result.
        private fun decodeShifted(
            input: CharArray, offset: Int, reverse: Boolean,
            rotate: Int, length: Int
        ): String = synchronized(ShiftDecoderState.lock) {
            // Declared var because the reverse step replaces it with a new array.
            var output = CharArray(length)
            ShiftDecoderState.index = 0
            // Reads length chars, so the input must have at least that many.
            while (ShiftDecoderState.index < length) {
                ShiftDecoderState.current = input[ShiftDecoderState.index]
                output[ShiftDecoderState.index] = (ShiftDecoderState.current.code + offset).toChar()
                // The net change is offset - 154, wrapped to 16 bits by toChar. Example: offset
                // 160 adds 6 to each code.
                output[ShiftDecoderState.index] = (output[ShiftDecoderState.index].code - shift).toChar()
                ShiftDecoderState.index++
            }
            if (rotate > 0) {
                // rotate must not exceed length, or arraycopy throws IndexOutOfBoundsException.
                ShiftDecoderState.rotation = rotate
                val rotated = CharArray(length)
                System.arraycopy(output, 0, rotated, 0, length)
                // The first rotation chars move to the end and the rest move to the front: "abcde"
                // rotated by 2 becomes "cdeab".
                System.arraycopy(rotated, 0, output, length - ShiftDecoderState.rotation, ShiftDecoderState.rotation)
                System.arraycopy(
                    rotated, ShiftDecoderState.rotation, output,
                    0, length - ShiftDecoderState.rotation
                )
            }
            // Reversal follows rotation, so "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                ShiftDecoderState.index = 0
                while (ShiftDecoderState.index < length) {
                    reversed[ShiftDecoderState.index] = output[length - ShiftDecoderState.index - 1]
                    ShiftDecoderState.index++
                }
                output = reversed
            }
            String(output)
        }
    }
}
