/*
 * Defines the initial credit configuration as a CreditConfig. It is built from the default empty
 * protocol, rate, debit and simulate values, an empty amount array, and an interned string
 * produced by the companion's decode routine. decode runs a 16-round Feistel-style transform over
 * pairs of ints using a copy of baseKeys. It holds the lock on CipherState.schedule because its
 * working values live in shared CipherState fields.
 */
package crypto

import android.graphics.Color
import dop.emptyProtocol
import dop.emptyRate
import dop.emptyDebit
import dop.emptyValues

class InitialSimulationState : CreditConfig(
    ProtocolResponseDefaults.emptyProtocol as CreditProtocolResponse,
    RateDefaults.emptyRate as RateInfo,
    CreditSubscriptionPayment.emptyDebit as DebitInfo,
    SimulateValuesDefaults.emptyValues as CreditSimulateValues,
    arrayOf<AmountInfo>(),
    decode(
        intArrayOf(),
        Color.blue(0).inv() and  0x1F
    ).intern(),
) {
    companion object {
        private fun decode(ints: IntArray, length: Int): String {
            return synchronized(CipherState.schedule) {
                val charArray = CharArray(4)
                // Each int yields two 16-bit chars, so the output holds twice as many chars as
                // there are ints. Because ints is read two at a time, an odd size would index past
                // the end.
                val charArray2 = CharArray(ints.size shl 1)
                // reverseKeys receives this copy, so baseKeys itself is never passed to it.
                val keys = baseKeys.copyOf()
                CipherState.index = 0
                while (CipherState.index < ints.size) {
                    charArray[0] = (ints[CipherState.index] shr 0x10).toChar()
                    charArray[1] = ints[CipherState.index].toChar()
                    charArray[2] = (ints[CipherState.index + 1] shr 0x10).toChar()
                    charArray[3] = ints[CipherState.index + 1].toChar()
                    // Reassembling the four halves gives two 32-bit words: left equals the first
                    // int of the pair and right equals the second.
                    CipherState.left = charArray[0].code shl 0x10 or charArray[1].code
                    CipherState.right = charArray[2].code shl 0x10 or charArray[3].code
                    CipherState.reverseKeys(keys)
                    var indexL = 0
                    // Each of the 16 rounds XORs left with one key, mixes feistel(left) into
                    // right, and then swaps the two halves.
                    while (indexL < 16) {
                        CipherState.left = CipherState.left xor keys[indexL]
                        CipherState.right = CipherState.feistel(CipherState.left) xor  CipherState.right
                        val indexLoc = CipherState.left
                        CipherState.left = CipherState.right
                        CipherState.right = indexLoc
                        indexL++
                    }
                    // The final round's swap is undone, and keys 16 and 17 are XORed into the
                    // halves, so keys needs at least 18 entries.
                    val indexLoc = CipherState.left
                    CipherState.left = CipherState.right
                    CipherState.right = indexLoc
                    CipherState.right = CipherState.right xor  keys[16]
                    CipherState.left = CipherState.left xor keys[17]
                    val valMask = CipherState.left
                    val valMaskLast = CipherState.right
                    charArray[0] = (CipherState.left ushr 0x10).toChar()
                    charArray[1] = CipherState.left.toChar()
                    charArray[2] = (CipherState.right ushr 0x10).toChar()
                    charArray[3] = CipherState.right.toChar()
                    CipherState.reverseKeys(keys)
                    val model = CipherState.index shl 1
                    charArray2[model] = charArray[0]
                    charArray2[model + 1] = charArray[1]
                    charArray2[model + 2] = charArray[2]
                    charArray2[model + 3] = charArray[3]
                    CipherState.index += 2
                }
                // Only the first length chars become the result, and any chars after them are
                // dropped.
                String(charArray2, 0, length)
            }
        }
        private var baseKeys = intArrayOf()
    }
}
