/*
 * Builds a CreditConfig from the same shared holders as the other credit configs, and takes its
 * text argument from decodeShifted. decodeShifted adds a shift to each input char and subtracts
 * charOffset, then rotates and reverses the result if asked. Its counter, current char and
 * rotation sit on ShiftDecoderState, so a call runs under that object's lock.
 */
package dop

import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration

/**
 * The length argument is 14, because TextUtils.lastIndexOf finds no '0' in an empty string and
 * returns -1.
 */
class ShiftNamedCreditConfig : CreditConfig(
    ProtocolsHolder.response as CreditProtocolResponse,
    ResumeHolder.iofRate as IofRate,
    CreditSubscriptionPayment.debitValue as DebitValue,
    CreditDayHolder.simulateValues as CreditSimulateValues,
    arrayOf(
        PvHolder.retentionAmount as RetentionAmount,
        CreditValuesHolder.retentionAmount as RetentionAmount
    ),
    decodeShifted(
        charArrayOf(),
        279 - KeyEvent.keyCodeFromString(""),
        false,
        8 - (ViewConfiguration.getEdgeSlop() shr 16),
        TextUtils.lastIndexOf("", '0') + 15
    ).intern()
) {

    companion object {

        // Shifts each char, then optionally rotates and reverses the result.
        private fun decodeShifted(
            data: CharArray,
            shift: Int,
            reverse: Boolean,
            rotation: Int,
            length: Int
        ): String =
            synchronized(ShiftDecoderState.lock) {
                // Each char becomes data + shift - charOffset; for example, 100 with shift 279
                // gives 379 - 171 = 208.
                var charArray = CharArray(length)
                ShiftDecoderState.index = 0
                while (ShiftDecoderState.index < length) {
                    ShiftDecoderState.current = data[ShiftDecoderState.index]
                    charArray[ShiftDecoderState.index] = ShiftDecoderState.current + shift
                    charArray[ShiftDecoderState.index] = (charArray[ShiftDecoderState.index] - charOffset.toChar()).toChar()
                    ShiftDecoderState.index++
                }
                // Moves the first rotation chars to the end of the array, in the same way as the
                // table-based decoders.
                if (rotation > 0) {
                    ShiftDecoderState.rotation = rotation
                    val charArray2 = CharArray(length)
                    System.arraycopy(charArray, 0, charArray2, 0, length)
                    System.arraycopy(
                        charArray2,
                        0,
                        charArray,
                        length - ShiftDecoderState.rotation,
                        ShiftDecoderState.rotation
                    )
                    System.arraycopy(charArray2, ShiftDecoderState.rotation, charArray, 0, length - ShiftDecoderState.rotation)
                }
                // Reversing comes after rotating, so the two steps cannot be swapped without
                // changing the result.
                if (reverse) {
                    val charArray3 = CharArray(length)
                    ShiftDecoderState.index = 0
                    while (ShiftDecoderState.index < length) {
                        charArray3[ShiftDecoderState.index] = charArray[length - ShiftDecoderState.index - 1]
                        ShiftDecoderState.index++
                    }
                    charArray = charArray3
                }
                String(charArray)
            }

        /**
         * Subtracted from every shifted char in decodeShifted.
         */
        private val charOffset = 171

    }
}
