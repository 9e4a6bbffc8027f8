/*
 * Builds a BaseConfig from shared default settings and one retention setting. Its final string
 * argument is produced at construction by a private decoder. The decoder shifts each char by
 * offset minus charKey, rotates the array left and may reverse it, all under a shared lock.
 */
package dop

import android.graphics.ImageFormat
import android.view.ViewConfiguration

class DefaultCipherConfig : BaseConfig(
    ProtocolDefaults.protocol as CreditProtocolResponse,
    RateDefaults.rate as RateSetting,
    CreditSubscriptionPayment.debitSetting as DebitSetting,
    SimulateDefaults.values as CreditSimulateValues,
    arrayOf(RetentionDefaults.retention as RetentionSetting),
    decodeShifted(
        charArrayOf(),
        ImageFormat.getBitsPerPixel(0) + 223,
        true,
        4 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
        20 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
    ).intern()
) {
    private companion object {
        /**
         * Subtracted from every char after the offset is added.
         */
        private var charKey: Int = 122

        // Shifts each char, rotates the result left by `rotation` and optionally reverses it.
        private fun decodeShifted(chars: CharArray, offset: Int, reverse: Boolean, rotation: Int, length: Int): String {
            // The index, current char and rotation are shared ShiftDecoderState fields, so the
            // lock keeps concurrent calls apart.
            synchronized(ShiftDecoderState.lock) {
                // The output size comes from length, so chars needs at least length elements.
                val out = CharArray(length)
                ShiftDecoderState.index = 0
                while (ShiftDecoderState.index < length) {
                    ShiftDecoderState.current = chars[ShiftDecoderState.index]
                    out[ShiftDecoderState.index] = (ShiftDecoderState.current.code + offset).toChar()
                    out[ShiftDecoderState.index] = out[ShiftDecoderState.index] - charKey
                    ShiftDecoderState.index++
                }
                // This is a left rotation: with length 5 and rotation 2, abcde becomes cdeab. A
                // rotation above length makes arraycopy throw.
                if (rotation > 0) {
                    ShiftDecoderState.rotation = rotation
                    val tmp = out.copyOf()
                    System.arraycopy(tmp, 0, out, length - ShiftDecoderState.rotation, ShiftDecoderState.rotation)
                    System.arraycopy(tmp, ShiftDecoderState.rotation, out, 0, length - ShiftDecoderState.rotation)
                }
                // Reversal runs after rotation, so cdeab becomes baedc.
                val result = if (reverse) {
                    val rev = CharArray(length)
                    ShiftDecoderState.index = 0
                    while (ShiftDecoderState.index < length) {
                        rev[ShiftDecoderState.index] = out[length - ShiftDecoderState.index - 1]
                        ShiftDecoderState.index++
                    }
                    rev
                } else out
                return result.concatToString()
            }
        }
    }
}
