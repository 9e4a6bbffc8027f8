/*
 * Builds a KeyValueParameter whose key comes from the companion's decode routine and whose value
 * is the given string run through ValueFormatter.Text.Default. decode moves every character by
 * offset minus offsetKey, then may rotate the result left by shift places, then may reverse it,
 * and the caller interns the final string. Loop state lives in the shared TransformState object,
 * so decode runs under TransformState.lock.
 */
package dop

import android.view.KeyEvent
import android.widget.ExpandableListView

class FormattedValueParameter(value: String) : KeyValueParameter(
    decode(
        charArrayOf(),
        KeyEvent.getModifierMetaStateMask().toByte() + 280,
        false,
        6 - KeyEvent.keyCodeFromString(""),
        19 - ExpandableListView.getPackedPositionType(0L)
    ).intern(),
    ValueFormatter.Text.Default.format(value)
) {
    companion object {
        /**
         * Subtracted from each character after offset is added, so the net change per character is
         * offset minus offsetKey; an offset of 200 gives +20.
         */
        private var offsetKey = 180

        private fun decode(source: CharArray, offset: Int, reverse: Boolean, shift: Int, length: Int): String {
            // index and temp are shared fields on TransformState, so holding the lock stops
            // concurrent decode calls from moving each other's index.
            return synchronized(TransformState.lock) {
                var temp = CharArray(length)
                TransformState.index = 0
                while (TransformState.index < length) {
                    TransformState.temp = source[TransformState.index]
                    temp[TransformState.index] = TransformState.temp + offset
                    temp[TransformState.index] = temp[TransformState.index] - offsetKey
                    TransformState.index++
                }

                // Rotates left by shift and needs shift to be at most length: "abcde" with shift 2
                // becomes "cdeab". The first copy puts the leading two characters at the end, and
                // the second moves the rest to the front.
                if (shift > 0) {
                    TransformState.shift = shift
                    val shiftTemp = CharArray(length)
                    System.arraycopy(temp, 0, shiftTemp, 0, length)
                    System.arraycopy(shiftTemp, 0, temp, length - TransformState.shift, TransformState.shift)
                    System.arraycopy(shiftTemp, TransformState.shift, temp, 0, length - TransformState.shift)
                }

                // Reversal runs after the rotation, so swapping the two steps would give a
                // different string.
                if (reverse) {
                    val reversed = CharArray(length)
                    TransformState.index = 0
                    while (TransformState.index < length) {
                        reversed[TransformState.index] = temp[length - TransformState.index - 1]
                        TransformState.index++
                    }
                    temp = reversed
                }

                String(temp)
            }
        }
    }
}
