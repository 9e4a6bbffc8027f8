/*
 * Binds a settings screen's title, message and icon from resources after the superclass has
 * handled the view, stepping two mod-128 counters as it goes. A companion decoder rebuilds strings
 * by XORing a slice of the key table with a mask and an index-scaled seed.
 */
package dop

import android.os.Bundle
import android.view.View

class SettingsFragment : EventsItem() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val first = stateCounter + 125
        stateValue = first % 128

        super.onViewCreated(view, savedInstanceState)

        bindTexts()
        bindIcon()

        // Example: with stateCounter 0, last is 9, so stateValue becomes 9.
        val last = stateCounter + 9
        stateValue = last % 128
        if (last % 2 == 0) {
            (null as SettingsFragment?)!!.hashCode()
        }
    }

    private fun bindTexts() {
        val first = stateCounter + 103
        stateValue = first % 128

        // Both texts are read with getString, so they follow the device locale.
        binding().titleView.text = getString(2131955302)
        binding().messageView.text = getString(2131955215)

        val last = stateValue + 95
        stateCounter = last % 128
        if (last % 2 != 0) {
            val length = (null as Array<Any?>?)!!.size
        }
    }

    private fun bindIcon() {
        // Both branches set the same icon resource; the counter parity only picks the path.
        val first = stateCounter + 91
        stateValue = first % 128

        if (first % 2 == 0) {
            binding().iconView.setImageResource(2131231390)
            val quotient = 68 / 0
        } else {
            binding().iconView.setImageResource(2131231390)
        }

        val last = stateValue + 41
        stateCounter = last % 128
    }

    companion object {
        private var stateCounter = 0
        private var stateValue = 1

        private var seed = -2076762130508469603L
        private var key = CharArray(0)

        init {
            // Runs once at class load: next is 0 + 123 = 123, which becomes stateValue.
            val next = stateCounter + 123
            stateValue = next % 128
            if (next % 2 == 0) {
                (null as SettingsFragment?)!!.hashCode()
            }
        }

        // Decodes a string from the key table, mixing in the index-scaled seed
        private fun decodeName(mask: Char, length: Int, offset: Int): String {
            // Reads key[offset] through key[offset+length-1], so offset + length must not exceed
            // key.size. The lock guards the shared ConfigDecodeState.index.
            synchronized(ConfigDecodeState.compare) {
                val decoded = CharArray(length)
                ConfigDecodeState.index = 0
                while (ConfigDecodeState.index < length) {
                    val tableValue = key[ConfigDecodeState.index + offset].code.toLong()
                    // At index 0 this product is zero, so the first char is just the table char
                    // XORed with mask. The long product may overflow, which only changes the mixed
                    // bits.
                    val indexMix = ConfigDecodeState.index * seed
                    val maskValue = mask.code.toLong()

                    // toInt().toChar() keeps only the low 16 bits of the combined XOR.
                    val res = (indexMix xor tableValue xor maskValue).toInt().toChar()
                    decoded[ConfigDecodeState.index] = res
                    ConfigDecodeState.index++
                }
                return String(decoded)
            }
        }
    }
}
