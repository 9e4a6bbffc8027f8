/*
 * Configures a credit page with fixed default protocol, IOF rate, debit, simulation and retention
 * values plus a caller-supplied page name. It also carries a private block transform that turns an
 * IntArray into a String. The transform reads each pair of ints as one block, runs sixteen Feistel
 * rounds on the shared BlockCipher fields under its lock, and writes four chars per block.
 */
package dop

class DefaultCreditPageModel(pageName: String) : CreditConfig(
    DefaultProtocolResponse.instance,
    DefaultIofRate.instance,
    CreditSubscriptionPayment.debitValue,
    CreditSimulateResponse.simulateValues,
    arrayOf(DefaultRetentionAmount.instance),
    pageName
) {
    companion object {
        private val baseKeys = intArrayOf()

        /**
         * Data must have an even size. The output holds 2 chars per int and is cut to length: 4
         * ints give 8 chars, with two blocks at out[0..3] and out[4..7], and a length of 6 keeps
         * the first six.
         */
        private fun transform(data: IntArray, length: Int): String = synchronized(BlockCipher.lock) {
            val buf = CharArray(4)
            val out = CharArray(data.size shl 1)
            val sk = baseKeys.clone()
            BlockCipher.index = 0
            while (BlockCipher.index < data.size) {
                buf[0] = (data[BlockCipher.index] shr 16).toChar()
                buf[1] = data[BlockCipher.index].toChar()
                buf[2] = (data[BlockCipher.index + 1] shr 16).toChar()
                buf[3] = data[BlockCipher.index + 1].toChar()
                // Rebuilding each half from its high and low 16-bit chars restores the original
                // int, since chars are unsigned.
                BlockCipher.left = (buf[0].toInt() shl 16) + buf[1].toInt()
                BlockCipher.right = (buf[2].toInt() shl 16) + buf[3].toInt()
                BlockCipher.keySchedule(sk)
                // feistel rounds
                for (i in 0 until 16) {
                    BlockCipher.left = BlockCipher.left xor sk[i]
                    BlockCipher.right = BlockCipher.feistel(BlockCipher.left) xor BlockCipher.right
                    val temp = BlockCipher.left
                    BlockCipher.left = BlockCipher.right
                    BlockCipher.right = temp
                }
                val lastTemp = BlockCipher.left
                BlockCipher.left = BlockCipher.right
                BlockCipher.right = lastTemp
                // After the last swap is undone, subkeys 16 and 17 are XORed into the halves, so
                // the schedule needs 18 entries.
                BlockCipher.right = BlockCipher.right xor sk[16]
                BlockCipher.left = BlockCipher.left xor sk[17]

                val resLeft = BlockCipher.left
                val resRight = BlockCipher.right
                buf[0] = (BlockCipher.left ushr 16).toChar()
                buf[1] = BlockCipher.left.toChar()
                buf[2] = (BlockCipher.right ushr 16).toChar()
                buf[3] = BlockCipher.right.toChar()
                BlockCipher.keySchedule(sk)
                out[BlockCipher.index shl 1] = buf[0]
                out[(BlockCipher.index shl 1) + 1] = buf[1]
                out[(BlockCipher.index shl 1) + 2] = buf[2]
                out[(BlockCipher.index shl 1) + 3] = buf[3]
                BlockCipher.index += 2
            }
            String(out, 0, length)
        }
    }
}
