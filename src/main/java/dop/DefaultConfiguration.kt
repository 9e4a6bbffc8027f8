/*
 * Supplies CreditConfig with fixed singleton instances (protocol, resume and subscription payment
 * responses, simulated values), two retention rules in primary-then-secondary order, and an
 * interned string built by the companion decoder. The decoder starts from a seed character and
 * adds one step per character, reading the steps backwards from a table. It runs under a shared
 * lock because its position and characters live in StringDecodeState rather than in locals.
 */
package dop

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration

class DefaultConfiguration : CreditConfig(
    ProtocolResponseHolder.instance,
    CreditResumeResponse.instance,
    CreditSubscriptionPayment.instance,
    SimulateValuesHolder.instance,
    arrayOf<RetentionRule>(PrimaryRetention.instance, SecondaryRetention.instance),
    decodeString(-149148895 - View.resolveSize(0, 0), -6 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), -2038165297 - TextUtils.getCapsMode("", 0, 0), Gravity.getAbsoluteGravity(0, 0).toByte(), (-89 - Color.green(0)).toShort()).intern()
) {

    companion object {

        /**
         * charBase, indexBase and lengthBase offset the decoder's base, index and length
         * arguments; the shown code only reads them.
         */
        private var charBase: Int = 2038165364
        private var shortTable: ShortArray? = null
        private var indexBase: Int = 149148895
        private var byteTable: ByteArray? = byteArrayOf()
        private var lengthBase: Int = 5

        // Rebuilds an encoded string by walking the byte or short table backwards.
        private fun decodeString(index: Int, length: Int, base: Int, mask: Byte, shift: Short): String {
            // StringDecodeState is shared, so two unlocked decodes would overwrite each other's
            // position and previous character.
            synchronized(StringDecodeState.lock) {
                val builder = StringBuilder()
                var count = length + lengthBase
                // A count of -1 means the length is read from the table entry at indexBase +
                // index, offset by lengthBase, and reading then starts one entry later.
                val lookup = count == -1
                if (lookup) {
                    count = if (byteTable != null) {
                        (byteTable!![indexBase + index] + lengthBase).toByte().toInt()
                    } else {
                        (shortTable!![indexBase + index] + lengthBase).toShort().toInt()
                    }
                }
                // A count of zero or below gives an empty string.
                if (count > 0) {
                    StringDecodeState.position = index + count - 2 + indexBase + (if (lookup) 1 else 0)
                    StringDecodeState.current = (base + charBase).toChar()
                    builder.append(StringDecodeState.current)
                    StringDecodeState.previous = StringDecodeState.current
                    StringDecodeState.counter = 1
                    // Each later character is the previous one plus ((entry + shift), truncated to
                    // byte or short, xor mask); for example, 'a' (97) with a step of 1 gives 'b'
                    // (98).
                    while (StringDecodeState.counter < count) {
                        if (byteTable != null) {
                            val value = byteTable!![StringDecodeState.position--]
                            StringDecodeState.current = (StringDecodeState.previous.code
                                    + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            val value = shortTable!![StringDecodeState.position--]
                            StringDecodeState.current = (StringDecodeState.previous.code
                                    + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                        }
                        builder.append(StringDecodeState.current)
                        StringDecodeState.previous = StringDecodeState.current
                        StringDecodeState.counter++
                    }
                }
                return builder.toString()
            }
        }
    }
}
