/*
 * Fills an info screen's title, message and icon after the superclass has handled the view, by
 * running bindTexts and then bindIcon. Each step also moves two counters in the companion, kept
 * mod 128, so their values depend on how many binds have run before. A block decoder turns pairs
 * of chars back into text with four key chars, and locks its shared index while it works.
 */
package dop

import android.os.Bundle
import android.view.View

open class InfoFragment : EventsItem() {
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Example: with stateValue 0, first is 35, so stateCounter becomes 35.
        val first = stateValue + 35
        stateCounter = first % 128
        super.onViewCreated(view, savedInstanceState)
        
        bindTexts()
        bindIcon()
        
        val last = stateCounter + 1
        stateValue = last % 128
    }

    private fun bindTexts() {
        val first = stateCounter + 1
        stateValue = first % 128
        
        // Title and message come from string resources, so they follow the device locale.
        binding().titleView.text = getString(2131955301)
        binding().messageView.text = buildMessage()
        
        val last = stateCounter + 13
        stateValue = last % 128
        
        if (last % 2 != 0) {
            val length = (null as Array<Any?>?)!!.size
        }
    }

    /**
     * Both parity branches load the same resource, so the returned text never depends on the
     * counter; only stateCounter changes.
     */
    private fun buildMessage(): String {
        val next = stateValue + 109
        stateCounter = next % 128
        
        val message: String
        if (next % 2 != 0) {
            message = getString(2131955214)
        } else {
            message = getString(2131955214)
        }
        return message
    }

    private fun bindIcon() {
        val first = stateCounter + 47
        stateValue = first % 128
        
        // The icon resource is the same on both paths; the counter parity only selects which path
        // runs.
        if (first % 2 == 0) {
            binding().iconView.setImageResource(2131231389)
        } else {
            binding().iconView.setImageResource(2131231389)
            (null as InfoFragment?)!!.hashCode()
        }
        
        val last = stateValue + 81
        stateCounter = last % 128
    }

    // Decodes pairs of chars with 16 TEA-style rounds and keeps the first length chars
    private fun decodeBlock(encoded: CharArray, length: Int): String {
        // The lock guards TeaState.index, which is shared. encoded must have an even size because
        // each pass reads index and index+1, and length must not exceed encoded.size.
        synchronized(TeaState.compare) {
            val decoded = CharArray(encoded.size)
            TeaState.index = 0
            
            val initialSum = 58224
            val block = CharArray(2)
            
            while (TeaState.index < encoded.size) {
                block[0] = encoded[TeaState.index]
                block[1] = encoded[TeaState.index + 1]
                
                // Every pair restarts from the same sum, which falls by 40503 per round (58224,
                // then 17721). Each toChar keeps only the low 16 bits.
                var sum = initialSum
                for (round in 0 until 16) {
                    val left = block[0].code
                    
                    val inner1 = ((left + sum) xor ((left shl 4) + keyC.code))
                    val inner2 = (left ushr 5) + keyA.code
                    // The second char is updated from the first, then the first from the new
                    // second, each time by subtracting a mix of shifts, sum and key chars.
                    block[1] = (block[1].code - (inner1 xor inner2)).toChar()
                    
                    val right = block[1].code
                    val inner3 = ((right + sum) xor ((right shl 4) + keyB.code))
                    val inner4 = (right ushr 5) + keyD.code
                    block[0] = (block[0].code - (inner3 xor inner4)).toChar()
                    
                    sum -= 40503
                }
                
                decoded[TeaState.index] = block[0]
                decoded[TeaState.index + 1] = block[1]
                
                TeaState.index += 2
            }
            
            // Decoded chars past length are dropped, so a 4-char input with length 3 yields 3
            // chars.
            return String(decoded, 0, length)
        }
    }

    companion object {
        /**
         * Both counters stay in 0..127, because every update stores a remainder mod 128 of a
         * non-negative sum.
         */
        private var stateCounter = 1
        private var stateValue = 0
        
        // Keys of the TEA-style block decoder
        private var keyA: Char = '\u86f7'
        private var keyB: Char = '\u4903'
        private var keyC: Char = '\u6be1'
        private var keyD: Char = '\u6f69'

        init {
            // Runs once at class load: next is 1 + 89 = 90, which becomes stateValue.
            val next = stateCounter + 89
            stateValue = next % 128
            if (next % 2 != 0) {
                (null as InfoFragment?)!!.hashCode()
            }
        }
    }
}
