/*
 * Supplies a one-element string list whose entry is rebuilt from a private char table by a
 * parameterised decoder. The decoder runs its passes in a fixed order (mask, rotation, reversal,
 * shift) under a shared lock, because its loop counter is the shared DecodeState.index rather than
 * a local.
 */
package dop

internal object SingleStringProvider : StringListProvider {

    private val table = charArrayOf()

    override fun strings(): List<String> {
        return listOf(decodeTable(mask = byteArrayOf(), reverse = false, params = intArrayOf()).intern())
    }

    // Decodes an entry of the encoded string table; params holds offset, length, shift and rotation
    private fun decodeTable(mask: ByteArray?, reverse: Boolean, params: IntArray): String {
        // Holding DecodeState.lock stops concurrent callers from moving the shared
        // DecodeState.index while a loop is using it.
        synchronized(DecodeState.lock) {
            var chars = table.copyOfRange(params[0], params[0] + params[1])
            var c = 0.toChar()
            if (mask != null) {
                val copy = chars.copyOf()
                DecodeState.index = 0
                while (DecodeState.index < params[1]) {
                   if (mask[DecodeState.index].toInt() == 1) {
                      // Each output char is twice the input code, plus one where the mask byte is
                      // 1, minus the previous output char; for example, a previous output of code
                      // 0 and an input of code 3 with mask 1 give code 7.
                      copy[DecodeState.index] = (((chars[DecodeState.index].code shl 1) + 1 - c.code).toChar())
                      c = copy[DecodeState.index]
                      DecodeState.index++
                   } else {
                      copy[DecodeState.index] = ((chars[DecodeState.index].code shl 1) - c.code).toChar()
                      c = copy[DecodeState.index]
                      DecodeState.index++
                   }
                }
                chars = copy
             }
            if (params[3] > 0) {
                val rotated = CharArray(params[1])
                chars.copyInto(rotated, 0, 0, params[1])
                // Rotates left by params[3]: for length 5 and rotation 2, abcde becomes cdeab.
                rotated.copyInto(chars, params[1] - params[3], 0, params[3])
                rotated.copyInto(chars, 0, params[3], params[1])
            }
            if (reverse) {
                val reversed = CharArray(params[1])
                DecodeState.index = 0
                while (DecodeState.index < params[1]) {
                   reversed[DecodeState.index] = chars[params[1] - DecodeState.index - 1]
                   DecodeState.index++
                }
                chars = reversed
             }
             if (params[2] > 0) {
                DecodeState.index = 0
                while (DecodeState.index < params[1]) {
                   // Subtracts the shift from every char, as the last pass before the string is
                   // built.
                   chars[DecodeState.index] = (chars[DecodeState.index].code - params[2]).toChar()
                   DecodeState.index++
                }
             }
            return String(chars)
        }
    }

}
