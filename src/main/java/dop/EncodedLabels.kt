/*
 * Builds a LabelPair from two Strings made by a private Char-pair routine. That routine runs
 * sixteen subtract-and-mix rounds over each pair of Chars, using four constant key Chars and a
 * changing counter m. It guards its shared index with a lock.
 */
package dop

class EncodedLabels : LabelPair(decode(CharArray(0), '\u0013'.code), decode(CharArray(0), '\u003f'.code)) {

    companion object {
        private const val keyA: Char = '\u19CD'
        private const val keyB: Char = '\uB4F7'
        private const val keyC: Char = '\uE031'
        private const val keyD: Char = '\u91AD'
        
        /**
         * Reads input two Chars at a time, so its size must be even. Returns the first length
         * Chars of an output the same size as input.
         */
        private fun decode(input: CharArray, length: Int): String {
            synchronized(DecodeState.lock) {
                val output = CharArray(input.size)
                DecodeState.index = 0
                val temp = CharArray(2)
                
                while (DecodeState.index < input.size) {
                    temp[0] = input[DecodeState.index]
                    temp[1] = input[DecodeState.index + 1]
                    // m drops by 40503 each round: 58224, then 17721, then -22782. All sums are
                    // Int, and only toChar keeps the low 16 bits.
                    var m = 58224
                    
                    for (j in 0 until 16) {
                        val term1 = temp[0].code + m
                        val term2 = temp[0].code shl 4
                        val term3 = keyC.code.toInt()
                        val crypted1 = term1 xor (term2 + term3)
                        val crypted2 = temp[0].code ushr 5
                        val term4 = keyA.code.toInt()
                        val crypted3 = crypted2 + term4
                        // The second Char is reduced by a mix of the first, then the first by a
                        // mix of the updated second, so the order of these two steps matters.
                        temp[1] = (temp[1].code - (crypted1 xor crypted3)).toChar()
                        
                        val term5 = temp[1].code + m
                        val term6 = temp[1].code shl 4
                        val term7 = keyD.code.toInt()
                        val crypted4 = term5 xor (term6 + term7)
                        val crypted5 = temp[1].code ushr 5
                        val term8 = keyB.code.toInt()
                        val crypted6 = crypted5 + term8
                        temp[0] = (temp[0].code - (crypted4 xor crypted6)).toChar()
                        
                        m -= 40503
                    }
                    
                    output[DecodeState.index] = temp[0]
                    output[DecodeState.index + 1] = temp[1]
                    DecodeState.index += 2
                }
                
                return String(output, 0, length)
            }
        }
            }
}
