/*
 * Sets a SaleTimeView's content description and holds a character decoder guarded by
 * CharDecodeLock.
 */
package dop

object SaleToday {
    private const val key = 7750657495582875391L
    private var flag = 1
    private var seq = 0

    @JvmStatic
    fun describe(time: SaleTimeView, s: String) {
        val i = seq + 27
        flag = i % 128
        time.contentDescription = s
        val i1 = flag + 115
        seq = i1 % 128
        i1 % 2
    }

    // XORs each character with the 4-char header and a position-dependent multiple of the key.
    private fun decode(cs: CharArray, offset: Int): String {
        synchronized(CharDecodeLock.lock) {
            val chars = CharDecodeLock.prepare(key, cs, offset)
            CharDecodeLock.index = 4
            while (CharDecodeLock.index < chars.size) {
                CharDecodeLock.step = CharDecodeLock.index - 4
                // Index 5, for example, is XORed with chars[1] and with 1 times key. The Int and
                // Char conversions keep the low 16 bits, and the four leading chars are dropped
                // from the result.
                chars[CharDecodeLock.index] =
                        (chars[CharDecodeLock.index].code.toLong() xor
                                chars[CharDecodeLock.index % 4].code.toLong() xor
                                CharDecodeLock.step.toLong() * key).toInt().toChar()
                CharDecodeLock.index++
            }
            return String(chars, 4, chars.size - 4)
        }
    }
}
