/*
 * Builds the single INSTANCE, a NamedItem whose interned name comes from decode at class load.
 * decode copies two key arrays, runs a four-slot multiply-with-carry stream and XORs each input
 * char with the stream value and the companion masks. The companion init calls resetMasks before
 * constructing INSTANCE, so decode reads charMask already set, and moving that call after the
 * constructor would change every decoded char.
 */
package dop

import android.view.ViewConfiguration

class DecodedNamedItem private constructor() : NamedItem(decode(charArrayOf(), charArrayOf(), charArrayOf(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 2105320932, (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()).intern()) {

    private fun superHashCode(): Int = super.hashCode()

    companion object {
        private var intMask: Int = 0
        private var branchCounter: Int = 1
        private var longMask: Long = 0
        private var charMask: Char = '\u0000'
        @JvmField
        val INSTANCE: DecodedNamedItem
        private var branchState: Int = 0

        // Decodes a string by XORing it with a multiply-with-carry key stream and the masks
        private fun decode(ta: CharArray, endPosMin5Digits: CharArray, length: CharArray, startPosSevenDigits: Int, charID: Char): String {
            // The lock guards CipherState3.index and current, which every decode call shares.
            synchronized(CipherState3.lock) {
                val alterNumberArrayOne = endPosMin5Digits.copyOf()
                val alterNumberArrayTwo = length.copyOf()
                alterNumberArrayOne[0] = (alterNumberArrayOne[0].code xor charID.code).toChar()
                alterNumberArrayTwo[2] = (alterNumberArrayTwo[2].code + startPosSevenDigits.toChar().code).toChar()
                val fourthUniqueCharArray = CharArray(ta.size)
                CipherState3.index = 0
                while (CipherState3.index < ta.size) {
                    val third = (CipherState3.index + 2) % 4
                    val fourth = (CipherState3.index + 3) % 4
                    // Char codes are at most 65535, so 65535 * 32718 plus a carry stays below
                    // Int.MAX_VALUE. For example, with slot 0 at 1 and a carry of 5, current is
                    // 32723.
                    CipherState3.current = ((alterNumberArrayOne[CipherState3.index % 4].code * 32718 + alterNumberArrayTwo[third].code) % 65535).toChar()
                    alterNumberArrayTwo[fourth] = ((alterNumberArrayOne[fourth].code * 32718 + alterNumberArrayTwo[third].code) / 65535).toChar()
                    alterNumberArrayOne[fourth] = CipherState3.current
                    val startIndexAT = ta[CipherState3.index].code
                    // After resetMasks only charMask is nonzero, and toInt().toChar() keeps the
                    // low 16 bits of the combined value.
                    fourthUniqueCharArray[CipherState3.index] = (alterNumberArrayOne[fourth].code.toLong() xor startIndexAT.toLong() xor longMask xor intMask.toLong() xor charMask.code.toLong()).toInt().toChar()
                    CipherState3.index++
                }
                return String(fourthUniqueCharArray)
            }
        }


        private fun resetMasks() {
            longMask = 0
            intMask = 0
            charMask = '\ua5cf'
        }

        init {
            resetMasks()
            INSTANCE = DecodedNamedItem()

            // branchCounter starts at 1, so step is 40, which is even, and the if body is skipped.
            val step = branchCounter + 39
            branchState = step % 128
            if (step % 2 != 0) {
                val missing: DecodedNamedItem? = null
                missing!!.superHashCode()
            }
        }
    }
}
