/*
 * View holder for a ReceivablesCountItem with a companion decoder. CharDecodeLock.decodeChars
 * gives a buffer whose first four characters act as a seed block. Each later character is XORed
 * with one seed character and with its position times the long key.
 */
package dop

class ReceivablesCountResponse(private val item: ReceivablesCountItem) : ReceivableViewHolder(item.rootView()) {
    companion object {
        private val key = 2809447215970960152L

        private fun decodeCount(input: CharArray, seed: Int): String {
            synchronized(CharDecodeLock.lock) {
                val result = CharDecodeLock.decodeChars(key, input, seed)
                // Starting at 4 and returning from 4 onward means the first four characters are
                // only key material; the buffer needs at least four entries.
                CharDecodeLock.index = 4
                while (CharDecodeLock.index < result.size) {
                    CharDecodeLock.keyIndex = CharDecodeLock.index - 4
                    val encodedByte = result[CharDecodeLock.index]
                    // keyIndex * key is a Long product that may wrap around; only the low 16 bits
                    // survive toInt().toChar().
                    result[CharDecodeLock.index] = (result[CharDecodeLock.index % 4].code.toLong() xor (CharDecodeLock.keyIndex * key) xor encodedByte.code.toLong()).toInt().toChar()
                    CharDecodeLock.index++
                }
                return String(result, 4, result.size - 4)
            }
        }
    }

}
