/*
 * Defines a CreditSimulation whose components are all fixed empty objects, plus a companion
 * decoder that turns packed ints into the label string the constructor passes. decrypt keeps its
 * working values in CipherState fields and holds CipherState.lock, so only one decode runs at a
 * time.
 */
package dop

import android.graphics.Color

/**
 * The last decrypt argument is the output length: Color.rgb(0, 0, 0) is -16777216, so -16777212
 * minus it gives 4 chars, which fits the two input ints.
 */
class EmptyCreditSimulation : CreditSimulation(EmptyProtocolResponse, EmptySimulationRate, CreditSubscriptionPayment.INSTANCE, EmptySimulateValues.INSTANCE, arrayOf<SimulationRetention>(EmptySimulationRetention),
    (decrypt(intArrayOf(-958491522, 870719655), -16777212 - Color.rgb(0, 0, 0)) as java.lang.String).intern()
) {
    companion object {
        /**
         * decrypt reads entries 0 through 17 of this array: 0 to 15 as round keys and 16 and 17
         * for the final XOR.
         */
        private var roundKeys = intArrayOf()

        // Decodes packed string data block by block with a 16-round Feistel scheme.
        private fun decrypt(
            arr: IntArray,
            seed: Int            ): String {
            // The lock is needed because index, left and right are shared CipherState fields that
            // concurrent calls would overwrite.
            synchronized(CipherState.lock) {
                val dataBlock = CharArray(4)
                // Each int carries two 16-bit chars, so 2 ints yield 4 chars.
                val result = CharArray(arr.size shl 1)
                val tempRoundKeys = roundKeys.clone()
                CipherState.index = 0
                // Handles one two-int block per pass and steps index by 2, so the input length is
                // expected to be even.
                while (CipherState.index < arr.size) {
                    dataBlock[0] = (arr[CipherState.index] shr 16).toChar()
                    dataBlock[1] = arr[CipherState.index].toChar()
                    dataBlock[1 + 1] = (arr[CipherState.index + 1] shr 16).toChar()
                    dataBlock[1 + 1 + 1] =
                        arr[CipherState.index + 1].toChar()
                    CipherState.left = dataBlock[0].code shl 16 or dataBlock[1].code
                    CipherState.right =
                        dataBlock[1 + 1].code shl 16 or dataBlock[1 + 1 + 1].code
                    CipherState.mixKeys(tempRoundKeys)
                    // Each round XORs left with a round key, mixes roundFunction(left) into right,
                    // then swaps the halves.
                    for (i1 in 0 until 16) {
                        CipherState.left = CipherState.left xor tempRoundKeys[i1]
                        CipherState.right =
                            CipherState.roundFunction(CipherState.left) xor CipherState.right
                        val t = CipherState.left
                        CipherState.left = CipherState.right
                        CipherState.right = t
                    }
                    // This swap reverses the swap done by the last round.
                    val t = CipherState.left
                    CipherState.left = CipherState.right
                    CipherState.right = t
                    CipherState.right =
                        CipherState.right xor tempRoundKeys[0 + 16]
                    CipherState.left =
                        CipherState.left xor tempRoundKeys[0 + 16 + 1]
                    dataBlock[0] = (CipherState.left ushr 16).toChar()
                    dataBlock[1] = CipherState.left.toChar()
                    dataBlock[1 + 1] = (CipherState.right ushr 16).toChar()
                    dataBlock[1 + 1 + 1] = CipherState.right.toChar()
                    CipherState.mixKeys(tempRoundKeys)
                    // The block at input index i fills output chars 2i to 2i+3.
                    result[CipherState.index shl 1] = dataBlock[0]
                    result[(CipherState.index shl 1) + 1] = dataBlock[1]
                    result[(CipherState.index shl 1) + 1 + 1] = dataBlock[1 + 1]
                    result[(CipherState.index shl 1) + 1 + 1 + 1] =
                        dataBlock[1 + 1 + 1]
                    CipherState.index += 2
                }
                // Returns only the first seed chars, so seed must not exceed result.size.
                return String(result, 0, seed)
            }
        }
    }
}
