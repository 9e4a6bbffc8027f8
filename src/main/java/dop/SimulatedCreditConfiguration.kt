/*
 * Builds a credit configuration with the simulate-response values and a simulated retention rule,
 * plus an interned string from a private block decoder. The decoder walks the int array two words
 * at a time. It runs each pair through sixteen rounds that xor with a key copy and swap halves,
 * then writes four chars per pair to the output.
 */
package dop

import android.graphics.Color

class SimulatedCreditConfiguration : CreditConfiguration(
    DefaultProtocolResponse.instance as CreditProtocolResponse,
    DefaultRatePolicy.instance as RatePolicy,
    CreditSubscriptionPayment.debitPolicy as DebitPolicy,
    CreditSimulateResponse.simulateValues as CreditSimulateValues,
    arrayOf(SimulatedRetentionRule.instance as RetentionRule),
    decode(
        intArrayOf(-2100524081, 1385559651, 152875288, 1065641057, 530758481, 1148644714,
            1366382122, 1192071720, -746779898, -779170646),
        20 - Color.red(0)
    ).intern()
) {

    private companion object {
        // Key for the string cipher.
        private val CIPHER_KEY = intArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)

        // Decodes an obfuscated string made of 32-bit blocks, keeping the first length chars.
        private fun decode(data: IntArray, length: Int): String {
            // The lock guards CipherState's shared index, b1 and b2, which every step reads and
            // writes.
            synchronized(CipherState.lock) {
                val block = CharArray(4)
                // Two chars per int; data needs an even size, since each pass reads index and
                // index + 1.
                val output = CharArray(data.size shl 1)
                // Works on a copy, so whatever cycleKey does with key leaves CIPHER_KEY unchanged;
                // the copy carries over between pairs.
                val key = CIPHER_KEY.clone()
                CipherState.index = 0
                while (CipherState.index < data.size) {
                    // Splitting each int into its high and low 16 bits and rejoining them restores
                    // the same value in b1 and b2.
                    block[0] = (data[CipherState.index] shr 16).toChar()
                    block[1] = data[CipherState.index].toChar()
                    block[2] = (data[CipherState.index + 1] shr 16).toChar()
                    block[3] = data[CipherState.index + 1].toChar()
                    CipherState.b1 = (block[0].code shl 16) + block[1].code
                    CipherState.b2 = (block[2].code shl 16) + block[3].code
                    CipherState.cycleKey(key)
                    for (round in 0 until 16) {
                        CipherState.b1 = CipherState.b1 xor key[round]
                        CipherState.b2 = CipherState.mix(CipherState.b1) xor CipherState.b2
                        val swap = CipherState.b1
                        CipherState.b1 = CipherState.b2
                        CipherState.b2 = swap
                    }
                    // Undoes the last round's swap, then xors key entries 16 and 17 into the
                    // halves; key must hold at least 18 entries.
                    val swap = CipherState.b1
                    CipherState.b1 = CipherState.b2
                    CipherState.b2 = swap
                    CipherState.b2 = swap xor key[16]
                    CipherState.b1 = CipherState.b1 xor key[17]
                    block[0] = (CipherState.b1 ushr 16).toChar()
                    block[1] = CipherState.b1.toChar()
                    block[2] = (CipherState.b2 ushr 16).toChar()
                    block[3] = CipherState.b2.toChar()
                    CipherState.cycleKey(key)
                    // The pair at int index i fills output slots 2i to 2i + 3; with 10 ints, this
                    // fills all 20 slots.
                    output[CipherState.index shl 1] = block[0]
                    output[(CipherState.index shl 1) + 1] = block[1]
                    output[(CipherState.index shl 1) + 2] = block[2]
                    output[(CipherState.index shl 1) + 3] = block[3]
                    CipherState.index += 2
                }
                // The length passed in is 20 minus Color.red(0), which is 20, so the whole buffer
                // is kept; a larger length would throw.
                return String(output, 0, length)
            }
        }
    }
}
