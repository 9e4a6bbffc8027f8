/*
 * View holder for a ReceivableGroupItem whose refresh shows the label tooltip from its content
 * description and steps the counters. Its companion holds a decoder that copies a key array and an
 * iv array and changes one element of each. It then XORs each input character with a value from a
 * multiply-and-carry update over the four slots of the key and iv arrays.
 */
package dop

class ReceivableGroup(private val item: ReceivableGroupItem) : ReceivableViewHolder(item.rootView()) {
    companion object {
        private val intKey = -2012771811
        private val charKey = 0.toChar()
        private val longKey = 0L
        private var stateA = 1
        private var stateB = 0

        /**
         * keyInit and ivInit need at least four entries; working on copies leaves the caller's
         * arrays unchanged.
         */
        private fun decodeGroup(input: CharArray, keyInit: CharArray, ivInit: CharArray, ivShift: Int, keyMask: Char): String {
            synchronized(CipherState3.lock) {
                val key = keyInit.copyOf()
                val iv = ivInit.copyOf()
                key[0] = (key[0].code xor keyMask.code).toChar()
                iv[2] = (iv[2].code + ivShift).toChar()
                val result = CharArray(input.size)
                CipherState3.index = 0
                while (CipherState3.index < input.size) {
                    val iv1 = (CipherState3.index + 2) % 4
                    val iv2 = (CipherState3.index + 3) % 4

                    // The new key value is (key * 32718 + iv) mod 65535.
                    CipherState3.value = ((((key[CipherState3.index % 4].code * 32718) + iv[iv1].code) % 65535).toChar())
                    // The quotient of the same kind of sum becomes the next iv slot, a carry that
                    // feeds later positions.
                    iv[iv2] = ((((key[iv2].code * 32718) + iv[iv1].code) / 65535).toChar())
                    key[iv2] = CipherState3.value
                    // The final toInt().toChar() keeps only the low 16 bits of the combined XOR.
                    val temp1 = ((iv[iv2].code.toLong() xor input[CipherState3.index].code.toLong() xor longKey xor intKey.toLong() xor charKey.code.toLong()).toInt().toChar())
                    result[CipherState3.index] = temp1
                    ++CipherState3.index
                }
                return String(result)
            }
        }
    }
    /**
     * Steps stateB from stateA plus 109, then stateA from stateB plus 65, modulo 128.
     */
    fun refresh() {
        val counter = stateA + 109
        stateB = counter % 128
        val label = item.label
        ShareReceivablesOptInStatus.showTooltip(label, label.contentDescription.toString(), 200L)
        val next = stateB + 65
        stateA = next % 128
    }
}
