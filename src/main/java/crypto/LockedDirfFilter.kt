/*
 * Builds a DirfFilter from values held by four holder objects, each cast to its expected type. Its
 * cpfCnpj string comes from the companion's decrypt, which works on two ints. Decrypt runs under
 * BlockCipherState.lock because its block halves and index live in that shared object.
 */
package crypto

import android.view.ViewConfiguration
import dop.response
import dop.iofRate
import dop.debitValue
import dop.values

/**
 * If a holder value has another type, its cast throws ClassCastException while the filter is being
 * built.
 */
class LockedDirfFilter : DirfFilter(
    protocolResponse = ProtocolsHolder.response as CreditProtocolResponse,
    iofRate = ResumeHolder.iofRate as IofRate,
    debitValue = CreditSubscriptionPayment.debitValue as DebitValue,
    creditSimulateValues = SimulateHolder.values as CreditSimulateValues,
    retentionAmount = emptyArray() ,
    cpfCnpj = decrypt(
        intArrayOf(-2027234630, -161202184), 
        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 4,
    )
) {
    companion object {
        private val keys = intArrayOf()

        // Decodes an obfuscated string with a 16-round Feistel cipher over pairs of ints.
        private fun decrypt(data: IntArray, size: Int): String = synchronized(BlockCipherState.lock) {
            val temp = CharArray(4)
            val result = CharArray(data.size shl 1)
            // The rounds read subkeys[0] through subkeys[17], and expandKey is handed this copy
            // rather than keys itself.
            val subkeys = keys.copyOf()

            BlockCipherState.index = 0

            while (BlockCipherState.index < data.size) {
                // Each int is split into its high and low 16 bits, and recombining them restores
                // the int. For example, 0x00030004 gives chars 3 and 4, and left becomes
                // 0x00030004 again.
                temp[0] = (data[BlockCipherState.index] shr 16).toChar()
                temp[1] = data[BlockCipherState.index].toChar()
                temp[2] = (data[BlockCipherState.index + 1] shr 16).toChar()
                temp[3] = (data[BlockCipherState.index + 1]).toChar()

                BlockCipherState.left = (temp[0].code shl 16) + temp[1].code
                BlockCipherState.right = (temp[2].code shl 16) + temp[3].code

                BlockCipherState.expandKey(subkeys)

                for (round in 0..15) {
                    BlockCipherState.left = BlockCipherState.left xor subkeys[round]
                    BlockCipherState.right = BlockCipherState.f(BlockCipherState.left) xor BlockCipherState.right

                    val tempInt = BlockCipherState.left
                    BlockCipherState.left = BlockCipherState.right
                    BlockCipherState.right = tempInt
                }

                // Swapping back cancels the swap made at the end of round 15 before the last two
                // subkeys are mixed in.
                val tempInt = BlockCipherState.left
                BlockCipherState.left = BlockCipherState.right
                BlockCipherState.right = tempInt

                BlockCipherState.right = BlockCipherState.right xor subkeys[16]
                BlockCipherState.left = BlockCipherState.left xor subkeys[17]

                temp[0] = (BlockCipherState.left ushr 16).toChar()
                temp[1] = BlockCipherState.left.toChar()
                temp[2] = (BlockCipherState.right ushr 16).toChar()
                temp[3] = (BlockCipherState.right).toChar()

                BlockCipherState.expandKey(subkeys)

                // Each pass turns two ints into four chars, so int index 2 writes result[4]
                // through result[7]. Size then cuts the string, and data needs an even size.
                result[BlockCipherState.index shl 1] = temp[0]
                result[(BlockCipherState.index shl 1) + 1] = temp[1]
                result[(BlockCipherState.index shl 1) + 2] = temp[2]
                result[(BlockCipherState.index shl 1) + 3] = temp[3]

                BlockCipherState.index += 2
            }

            return String(result, 0, size)
        }
    }
}
