/*
 * Click handler that casts its argument to View, runs the same shift, rotate and reverse decoder
 * as CreditAddressCepActionClick with one of two argument sets, and then calls updateVisuals on
 * the controller. Of the companion fields, only flowA is written. flowC selects the branch, and
 * flowB is subtracted from each char. The decoder keeps its index in ShiftCipherState and locks on
 * it, which it shares with the other class.
 */
package dop

import android.graphics.Color
import android.view.View
import android.widget.ExpandableListView

internal class CreditAddressCepRefreshClick(private val flexField: CreditAddressController) : Function1<Any, Unit> {


    private fun handleClick(view: View) {
        // The branch depends on whether flowC + 63 is odd or even. With flowC at its initial 1 the
        // sum is 64, which is even, so the first argument set is used.
        val next = Companion.flowC + 63
        Companion.flowA = next % 128
        if (next % 2 == 0) {
            // Both argument sets pass true for swapBits, so the chars are reversed after the
            // rotation.
            decodeChars(CharArray(0), 163 - Color.argb(0, 0, 0, 0), true, 1 - ExpandableListView.getPackedPositionType(0L), ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 2).intern()
        } else {
            decodeChars(CharArray(0), 5982 % Color.argb(0, 0, 1, 0), true, 0 shr ExpandableListView.getPackedPositionType(1L), (android.os.Process.getThreadPriority(0) ushr 17) - 4 + 5).intern()
        }
        flexField.updateVisuals()
    }

    override fun invoke(p1: Any) {
        // flowA is set here and again after handleClick, each time from flowC modulo 128.
        Companion.flowA = (Companion.flowC + 23) % 128
        handleClick(p1 as View)
        val unit = Unit
        Companion.flowA = (Companion.flowC + 115) % 128
        unit
    }

    // Decodes a string by offset, rotation and optional reversal.
    private fun decodeChars(encodedChars: CharArray, dynamicKeyStatic: Int, swapBits: Boolean, rotateAmount: Int, length: Int): String {
        synchronized(ShiftCipherState.lock) {
            val extractedChars = CharArray(length)
            ShiftCipherState.index = 0
            while (ShiftCipherState.index < length) {
                ShiftCipherState.current = encodedChars[ShiftCipherState.index]
                // Each char gains dynamicKeyStatic and then loses flowB. For example, char code
                // 200 with key 10 and flowB 53 gives code 157.
                extractedChars[ShiftCipherState.index] = (ShiftCipherState.current.code + dynamicKeyStatic).toChar()
                extractedChars[ShiftCipherState.index] = (extractedChars[ShiftCipherState.index].code - Companion.flowB).toChar()
                ShiftCipherState.index++
            }
            // rotateAmount must not exceed length. With length 4 and shift 1, "abcd" becomes
            // "bcda", and the reversal below turns it into "adcb".
            if (rotateAmount > 0) {
                val rotatedChars = CharArray(length)
                ShiftCipherState.shift = rotateAmount
                System.arraycopy(extractedChars, 0, rotatedChars, 0, length)
                extractedChars.let {
                    System.arraycopy(rotatedChars, 0, it, length - ShiftCipherState.shift, ShiftCipherState.shift)
                }
                System.arraycopy(rotatedChars, ShiftCipherState.shift, extractedChars, 0, length - ShiftCipherState.shift)
            }
            val decodedChars = if (swapBits) {
                val swappedChars = CharArray(length)
                ShiftCipherState.index = 0
                while (ShiftCipherState.index < length) {
                    swappedChars[ShiftCipherState.index] = extractedChars[length - ShiftCipherState.index - 1]
                    ShiftCipherState.index++
                }
                swappedChars
            } else {
                extractedChars
            }
            return String(decodedChars)
        }
    }

    companion object {
        private var flowA = 0
        private var flowB = 53
        private var flowC = 1
    }
}
