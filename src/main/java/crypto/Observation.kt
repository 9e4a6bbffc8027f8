/*
 * Passes an interned string from the companion's decode, together with the receiver, to the
 * getCancelable superclass constructor. decode copies its seed and state arrays and folds mask and
 * offset into them. For each input character it then steps a four-slot mixing sequence and XORs
 * the new slot value with that character and the three key fields below. The loop index and
 * scratch value live in shared CipherState3 fields, so the whole pass runs under that object's
 * lock.
 */
package crypto

import android.widget.ExpandableListView

class Observation (receiver: String): getCancelable(decode(charArrayOf(), charArrayOf(), charArrayOf(), ExpandableListView.getPackedPositionType(0L) + 1870748944, (ExpandableListView.getPackedPositionChild(0L) + 11380).toChar()).intern(), receiver) {
    private companion object {
        // Decodes an obfuscated string constant from the given key material.
        @JvmStatic
        fun decode(input: CharArray, seed: CharArray, state: CharArray, offset: Int, mask: Char): String = synchronized(CipherState3.ICustomTabsCallback, fun(): String {
            val singleBand = seed.copyOf()
            val stateBand = state.copyOf()
            // Only slot 0 of the seed copy takes the mask, and only slot 2 of the state copy takes
            // the offset.
            singleBand[0] = (mask.code xor singleBand[0].code).toChar()
            stateBand[2] = (stateBand[2].code + offset.toChar().code).toChar()
            val length = input.size
            val charArray = CharArray(length)
            CipherState3.extraCallback = 0
            while (CipherState3.extraCallback < length) {
                val mixIndex = (CipherState3.extraCallback + 2) % 4
                val slotIndex = (CipherState3.extraCallback + 3) % 4
                CipherState3.onNavigationEvent = (((singleBand.get(CipherState3.extraCallback % 4).code * 32718 + stateBand[mixIndex].code) % 65535).toChar())
                stateBand[slotIndex] = (((singleBand[slotIndex].code * 32718 + stateBand[mixIndex].code) / 65535).toChar())
                singleBand[slotIndex] = CipherState3.onNavigationEvent
                val index = CipherState3.extraCallback
                val inputChar = input[CipherState3.extraCallback]
                // toInt().toChar() keeps just the low 16 bits of this XOR.
                charArray[index] = (singleBand[slotIndex].code.toLong() xor inputChar.code.toLong() xor key xor keyInt.toLong() xor keyChar.code.toLong()).toInt().toChar()
                CipherState3.extraCallback++
            }
            return String(charArray)
        })
        private var key: Long = 0

        private var keyInt: Int = 0

        private var keyChar: Char = '\u4c44'
    }
}
