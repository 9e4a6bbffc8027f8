/*
 * Wraps an establishment name as a SpannableString inside a CrashlyticsNonFatalException subclass
 * and hands it back unchanged from establishmentName(). A private companion holds counters and a
 * character decoder, which locks ShiftDecoderState.lock because its loop index and current
 * character live in that shared object rather than in locals.
 */
package dop

import android.text.SpannableString

class `CalendarHolder$Companion`(private val establishmentName: SpannableString) : CrashlyticsNonFatalException(null) {

    private companion object {
        private var pad = 0
        private var seed = 1
        private var xorKey = 10

        // Decodes an obfuscated string literal by shifting, rotating and optionally reversing it.
        @JvmStatic
        private fun decode(chars: CharArray, shift: Int, reverse: Boolean, rotate: Int, length: Int): String {
            // Each character gets shift added and xorKey subtracted, then the array is optionally
            // rotated left and reversed; e.g. length 5 with rotate 2 turns abcde into cdeab before
            // any reversal, so rotate must lie between 0 and length.
            synchronized(ShiftDecoderState.lock) {
                var cs1 = CharArray(length)
                ShiftDecoderState.index = 0
                while (ShiftDecoderState.index < length) {
                    ShiftDecoderState.current = chars[ShiftDecoderState.index]
                    cs1[ShiftDecoderState.index] = ShiftDecoderState.current + shift
                    cs1[ShiftDecoderState.index] = cs1[ShiftDecoderState.index] - xorKey
                    ShiftDecoderState.index++
                }
                if (rotate > 0) {
                    ShiftDecoderState.rotation = rotate
                    val cs2 = CharArray(length)
                    System.arraycopy(cs1, 0, cs2, 0, length)
                    System.arraycopy(cs2, 0, cs1, length - ShiftDecoderState.rotation, ShiftDecoderState.rotation)
                    System.arraycopy(cs2, ShiftDecoderState.rotation, cs1, 0, length - ShiftDecoderState.rotation)
                }
                if (reverse) {
                    val cs2 = CharArray(length)
                    ShiftDecoderState.index = 0
                    while (ShiftDecoderState.index < length) {
                        cs2[ShiftDecoderState.index] = cs1[length - ShiftDecoderState.index - 1]
                        ShiftDecoderState.index++
                    }
                    cs1 = cs2
                }
                return String(cs1)
            }
        }
    }

    fun establishmentName(): SpannableString {
        // The pad and seed arithmetic only rewrites seed, and the value handed back is the name
        // passed to the constructor.
        val i = pad + 13
        seed = i % 128
        val i1 = i % 2
        val name = establishmentName
        val i2 = pad + 19
        seed = i2 % 128
        if (i2 % 2 != 0) {
            return name
        }
        (null as `CalendarHolder$Companion`?)!!.hashCode()
        return name
    }

}
