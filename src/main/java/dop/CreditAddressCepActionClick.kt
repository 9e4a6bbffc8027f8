/*
 * Click handler that, given a View, steps two counters modulo 128, runs a decoder that shifts,
 * rotates and reverses chars, and then reports the stored item to the controller through
 * onItemActionClicked. invoke casts its argument and calls handleClick, which decodes before
 * notifying. The counters live in the companion object, so every instance shares them.
 */
package dop

import android.text.TextUtils
import android.view.View

internal class CreditAddressCepActionClick(private val tabsField: CreditAddressController, private val navigationField: CreditAddressItem) : Function1<Any, Unit> {


    override fun invoke(p1: Any) {
        // The counters stay in 0..127 because each is taken modulo 128. The cast below throws
        // ClassCastException for any argument that is not a View.
        Companion.stateB = (Companion.stateA + 33) % 128
        val view = p1 as View
        handleClick(view)
        val unit = Unit
        val next = Companion.stateB + 15
        Companion.stateA = next % 128
        if (next % 2 != 0) {
            (null as CreditAddressCepActionClick?)!!.hashCode()
        }
        unit
    }

    private fun handleClick(view: View) {
        Companion.stateB = (Companion.stateA + 83) % 128
        decodeChars(CharArray(0), 164 - TextUtils.indexOf("", "", 0, 0), false, TextUtils.lastIndexOf("", '0') + 3, 2 - View.combineMeasuredStates(0, 0)).intern()
        tabsField.onItemActionClicked(navigationField)
        val next = Companion.stateA + 59
        Companion.stateB = next % 128
        if (next % 2 == 0) {
            val length = (null as Array<Any>?)!!.size
        }
    }

    // Decodes a string by offset, rotation and optional reversal.
    private fun decodeChars(encodedChars: CharArray, dynamicKeyStatic: Int, swapBits: Boolean, rotateAmount: Int, length: Int): String {
        // CreditAddressCepRefreshClick also keeps its loop index in ShiftCipherState, so this lock
        // stops two decodes from sharing one index.
        synchronized(ShiftCipherState.lock) {
            val extractedChars = CharArray(length)
            ShiftCipherState.index = 0
            while (ShiftCipherState.index < length) {
                ShiftCipherState.current = encodedChars[ShiftCipherState.index]
                // Each char is raised by dynamicKeyStatic and then lowered by stateC. Converting
                // to Char keeps only the low 16 bits, so the result wraps.
                extractedChars[ShiftCipherState.index] = (ShiftCipherState.current.code + dynamicKeyStatic).toChar()
                extractedChars[ShiftCipherState.index] = (extractedChars[ShiftCipherState.index].code - Companion.stateC).toChar()
                ShiftCipherState.index++
            }
            // This is a left rotation: "abcde" with rotateAmount 2 becomes "cdeab". rotateAmount
            // must not exceed length.
            if (rotateAmount > 0) {
                val rotatedChars = CharArray(length)
                ShiftCipherState.shift = rotateAmount
                System.arraycopy(extractedChars, 0, rotatedChars, 0, length)
                extractedChars.let {
                    System.arraycopy(rotatedChars, 0, it, length - ShiftCipherState.shift, ShiftCipherState.shift)
                }
                System.arraycopy(rotatedChars, ShiftCipherState.shift, extractedChars, 0, length - ShiftCipherState.shift)
            }
            // Despite the name swapBits, this step reverses the order of the chars rather than
            // their bits, so "cdeab" becomes "baedc".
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
        private var stateA = 0
        private var stateB = 1
        private var stateC = 54
    }
}
