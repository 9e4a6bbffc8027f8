/*
 * LabeledValue with two fixed arguments, each rebuilt at construction by a companion decoder that
 * XORs every character with its index times a shift and with a stored key.
 */
package crypto

import android.text.TextUtils
import android.view.Gravity

/**
 * The companion initializer runs when the class initializes, before these arguments are evaluated,
 * so key is already set; TextUtils.indexOf on an empty string returns -1 and getAbsoluteGravity(0,
 * 0) returns 0.
 */
class PresetLabeledValue :
    LabeledValue(
        decode(charArrayOf(), TextUtils.indexOf("", '0', 0, 0) + 4482).intern(),
        decode(charArrayOf(), Gravity.getAbsoluteGravity(0, 0) + 18427).intern()
    ) {
    companion object {

        private var key: Long = -1L
        init {
        key = 5755348886381021352L
        }
        private fun decode(chars: CharArray, shift: Int): String {
            synchronized(XorDecodeState.lock) {
                XorDecodeState.shift = shift
                val out = CharArray(chars.size)
                XorDecodeState.index = 0
                while (XorDecodeState.index < chars.size) {
                    out[XorDecodeState.index] = (chars[XorDecodeState.index].code.toLong().xor((XorDecodeState.index * XorDecodeState.shift).toLong()).xor(key)).toInt().toChar()
                    XorDecodeState.index++
                }
                return String(out)
            }
        }
    }
}
