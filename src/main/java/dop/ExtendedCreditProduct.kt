/*
 * A credit product with detailed resume, installment simulation and the standard extra. Its last
 * constructor argument is built when the product is constructed, by decodeName, from a key, a
 * length and an offset that are taken from platform calls.
 */
package dop

import android.view.ViewConfiguration
import android.widget.ExpandableListView

class ExtendedCreditProduct : CreditProduct(
    ProtocolTypes.credit,
    CreditResumeResponse.detailed,
    CreditSubscriptionPayment.subscription,
    SimulationTypes.installments,
    arrayOf<ProductExtra>(ProductExtras.standard),
    decodeName(
        ExpandableListView.getPackedPositionGroup(0L).toInt()
            .toChar(), 20 - (ViewConfiguration.getEdgeSlop() shr 16), ExpandableListView.getPackedPositionType(
            0L
        ).toInt()
    ).intern()
) {
    companion object {
        private var keyChars: CharArray = CharArray(0)

        private var keyMask: Long = -309172940976565865L

        /** Decodes [length] characters of [keyChars] starting at [offset]. */
        private fun decodeName(key: Char, length: Int, offset: Int): String {
            // The lock guards the shared ConfigDecodeState.index, which the loop resets and
            // advances.
            val result = synchronized(ConfigDecodeState.lock) {
                val chars = CharArray(length)
                ConfigDecodeState.index = 0
                while (ConfigDecodeState.index < length) {
                    // Each output character XORs the source character, the index times keyMask and
                    // the key; at index 0 the mask term is 0, so the result is keyChars[offset]
                    // XOR key, and toInt().toChar() keeps only the low 16 bits.
                    chars[ConfigDecodeState.index] =
                        (keyChars[ConfigDecodeState.index + offset].code.toLong() xor
                                (ConfigDecodeState.index * keyMask) xor key.code.toLong()).toInt().toChar()
                    ConfigDecodeState.index++
                }
                String(chars)
            }
            return result
        }
    }
}
