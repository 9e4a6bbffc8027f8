/*
 * Builds a CreditProduct whose final constructor argument is a string that the companion's decrypt
 * produces from packed int blocks. decrypt turns each pair of ints into four 16-bit chars. It runs
 * them through a 16-round Feistel network keyed by a copy of the companion key array, then appends
 * four chars per pair and cuts the text to the requested length. The loop index and both halves
 * live in shared CipherState fields, so every call holds CipherState.lock.
 */
package dop

import android.view.ViewConfiguration

class BlockDecryptor : CreditProduct(
    ProtocolDefaults.instance,
    DefaultRate.instance,
    CreditSubscriptionPayment.instance,
    SimulationPreset.instance,
    arrayOf<RetentionType>(RetentionPreset.instance),
    decrypt(intArrayOf(1665910950, 1570726131), (ViewConfiguration.getPressedStateDuration() shr 16) + 4).intern()
) {
    companion object {
        /**
         * decrypt works on a copy of this array, so whatever CipherState.updateKeys does to its
         * argument leaves this array unchanged.
         */
        private var keys = IntArray(0)

        // Decodes an obfuscated string stored as pairs of 32-bit blocks
        private fun decrypt(keys: IntArray, length: Int): String {
            synchronized(CipherState.lock) {
                val temp = CharArray(4)
                // Capacity is keys.size shl 1 because each int contributes two chars.
                val output = StringBuilder(keys.size shl 1)
                val keyList = BlockDecryptor.keys.copyOf()

                CipherState.index = 0
                // keys must have even length, since each step reads index and index + 1.
                while (CipherState.index < keys.size) {
                    temp[0] = (keys[CipherState.index] shr 16).toChar()
                    temp[1] = keys[CipherState.index].toChar()
                    temp[2] = (keys[CipherState.index + 1] shr 16).toChar()
                    temp[3] = keys[CipherState.index + 1].toChar()

                    // toChar keeps the low 16 bits, so recombining the high and low chars gives
                    // back the original int for each half.
                    CipherState.left = (temp[0].code shl 16) + temp[1].code
                    CipherState.right = (temp[2].code shl 16) + temp[3].code

                    CipherState.updateKeys(keyList)

                    var index = 0
                    while (index < 16) {
                        // The rounds read keyList entries 0 to 15, and the whitening after the
                        // loop reads 16 and 17, so keyList needs at least 18 entries.
                        CipherState.left = CipherState.left xor keyList[index]
                        CipherState.right = CipherState.mix(CipherState.left) xor CipherState.right

                        val swap = CipherState.left
                        CipherState.left = CipherState.right
                        CipherState.right = swap

                        index++
                    }

                    // This swap undoes the swap at the end of the last round, so the final
                    // whitening sees the halves in round order.
                    val swap = CipherState.left
                    CipherState.left = CipherState.right
                    CipherState.right = swap

                    CipherState.right = CipherState.right xor keyList[16]
                    CipherState.left = CipherState.left xor keyList[17]

                    val firstPart = CipherState.left
                    val secondPart = CipherState.right

                    temp[0] = (CipherState.left shr 16).toChar()
                    temp[1] = CipherState.left.toChar()
                    temp[2] = (CipherState.right shr 16).toChar()
                    temp[3] = CipherState.right.toChar()

                    CipherState.updateKeys(keyList)

                    output.append(temp[0])
                    output.append(temp[1])
                    output.append(temp[2])
                    output.append(temp[3])

                    CipherState.index += 2
                }

                // Any chars beyond length are dropped; a length larger than twice keys.size
                // throws.
                return output.toString().substring(0, length)
            }
        }
    }
}
