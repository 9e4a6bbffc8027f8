/*
 * Builds a CompositeDescriptor from the shared standard option instances, using simulate and bank
 * options, and passes as its last argument a string produced at construction by the private xor
 * decoder and then interned.
 */
package crypto

import android.widget.ExpandableListView
import dop.standard

class DefaultCompositeDescriptor : CompositeDescriptor(
    (ProtocolOptions.standard as CreditProtocolResponse),
    (RateOptions.standard as RateComponent),
    (CreditSubscriptionPayment.standard as ValueComponent),
    (SimulateOptions.standard as CreditSimulateValues),
    arrayOf(
        (BankOptions.standard as AmountComponent)
    ), decode(charArrayOf(), 30367 - ExpandableListView.getPackedPositionGroup(0L)).intern()
) {
    private companion object {
        private val seed = -7983356227843345349L

        // xor decoding of an embedded string; the shared state is guarded by its lock
        private fun decode(data: CharArray, key: Int): String {
            // Index and key live in the shared XorDecodeState object, so two decodes running at
            // once would overwrite each other's loop counter without this lock.
            return synchronized(XorDecodeState.lock) {
                XorDecodeState.key = key
                val chars = CharArray(data.size)
                XorDecodeState.index = 0
                while (XorDecodeState.index < data.size) {
                    // Each char code is xored with its index times the key, then with the seed,
                    // and only the low 16 bits survive the Int and Char conversions; at index 0
                    // the key has no effect.
                    chars[XorDecodeState.index] =
                        ((data[XorDecodeState.index].code xor XorDecodeState.index * XorDecodeState.key).toLong() xor seed)
                            .toInt().toChar()
                    XorDecodeState.index++
                }
                String(chars)
            }
        }
    }
}
