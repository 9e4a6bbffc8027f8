/*
 * Builds a credit configuration whose label is decoded by decodeArrayBox. That method shifts
 * chars, then rotates and reverses them. The companion must set charKeyArrayBox in its first init
 * block, before INSTANCE is constructed. Until then the field is 0 and every char would be shifted
 * by a different amount. Counters shared by the loops live in ShiftDecodeState, guarded by its
 * lock.
 */
package dop

import android.text.TextUtils
import android.view.KeyEvent
import android.widget.ExpandableListView

class ShiftedCreditConfig private constructor() : CreditConfig(
    DefaultProtocolResponse.INSTANCE as CreditProtocolResponse,
    StandardRate.INSTANCE as RateComponent,
    CreditSubscriptionPayment.INSTANCE as DebitComponent,
    StandardSimulateValues.INSTANCE as CreditSimulateValues,
    arrayOf(StandardRetention.INSTANCE as RetentionComponent),
    decodeArrayBox(charArrayOf(), /* seed = */
        KeyEvent.keyCodeFromString("") + 281, /* reverse = */
        true, /* rotate = */
        12 - ExpandableListView.getPackedPositionType(0L), /* length = */
        24 - TextUtils.getOffsetAfter("", 0)).intern()
) {
    companion object {
        private var counterArrayBox = 1
        /**
         * Subtracted from every decoded char; initKeys sets it to 177.
         */
        private var charKeyArrayBox = 0
        private var lastCounterArrayBox = 0

        /**
         * This has to run before INSTANCE so the constructor's decode sees the key 177 and not 0.
         */
        init {
            initKeys()
        }

        @JvmField
        val INSTANCE = ShiftedCreditConfig()

        init {
            // With counterArrayBox at 1, next is 34, so lastCounterArrayBox becomes 34.
            val next = counterArrayBox + 33
            lastCounterArrayBox = next % 128
            val parity = next % 2
        }

        // Shifts every char by the seed minus the key, then optionally rotates and reverses the result.
        private fun decodeArrayBox(chars: CharArray, seed: Int, reverse: Boolean, rotate: Int, length: Int): String {
            synchronized(ShiftDecodeState.lock) {
                var out = CharArray(length)
                ShiftDecodeState.index = 0
                // The loop reads chars up to length, so chars must hold at least length entries.
                while (ShiftDecodeState.index < length) {
                    ShiftDecodeState.current = chars[ShiftDecodeState.index]
                    // The two steps together move each char by seed - 177; for example, code 10
                    // with seed 200 gives 10 + 200 - 177 = 33.
                    out[ShiftDecodeState.index] = (ShiftDecodeState.current.code + seed).toChar()
                    out[ShiftDecodeState.index] = (out[ShiftDecodeState.index].code - charKeyArrayBox).toChar()
                    ShiftDecodeState.index++
                }
                if (rotate > 0) {
                    ShiftDecodeState.rotation = rotate
                    val tmp = CharArray(length)
                    System.arraycopy(out, 0, tmp, 0, length)
                    // Rotation by r moves the first r chars to the end; with length 24 and r 12,
                    // the two halves swap.
                    System.arraycopy(tmp, 0, out, length - ShiftDecodeState.rotation, ShiftDecodeState.rotation)
                    System.arraycopy(tmp, ShiftDecodeState.rotation, out, 0, length - ShiftDecodeState.rotation)
                }
                // Reversal comes after the rotation, so the rotated sequence is what gets read
                // back to front.
                if (reverse) {
                    val tmp = CharArray(length)
                    ShiftDecodeState.index = 0
                    while (ShiftDecodeState.index < length) {
                        tmp[ShiftDecodeState.index] = out[length - ShiftDecodeState.index - 1]
                        ShiftDecodeState.index++
                    }
                    out = tmp
                }
                return String(out)
            }
        }

        internal fun initKeys() {
            charKeyArrayBox = 177
        }
    }
}
