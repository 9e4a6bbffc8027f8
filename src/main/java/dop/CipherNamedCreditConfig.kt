/*
 * Builds a CreditConfig from values held on shared holder objects, cast to the expected types,
 * plus one text value that decodeBlocks produces each time an instance is constructed.
 * decodeBlocks treats each pair of ints as one block split into two 32-bit halves and runs them
 * through a 16-round Feistel loop with a cloned key array. It writes four chars per pair. Its
 * counters, halves and key mixing all live on BlockDecoderState, so the whole decode runs under
 * that object's lock.
 */
package dop

import android.text.TextUtils

/**
 * The last constructor argument is cut to 19 chars: TextUtils.indexOf finds no '0' in an empty
 * string and returns -1, and -1 + 20 gives 19.
 */
class CipherNamedCreditConfig : CreditConfig(
    ProtocolsHolder.response as CreditProtocolResponse,
    ResumeHolder.iofRate as IofRate,
    CreditSubscriptionPayment.debitValue as DebitValue,
    CreditDayHolder.simulateValues as CreditSimulateValues,
    arrayOf(
        PvHolder.retentionAmount as RetentionAmount,
        CreditValuesHolder.retentionAmount as RetentionAmount
    ),
    decodeBlocks(intArrayOf(), TextUtils.indexOf("", '0') + 20).intern()
) {

    companion object {
        /**
         * decodeBlocks clones this array on every call, so mixKeys changes only the copy; the loop
         * reads entries 0 through 17 of that copy.
         */
        private val cipherKey = intArrayOf()

        // Decodes pairs of 32-bit words with a 16-round Feistel network keyed by cipherKey.
        private fun decodeBlocks(data: IntArray, length: Int): String =
            synchronized(BlockDecoderState.lock) {
                // Holds the four 16-bit chars of the current pair of ints.
                val block = CharArray(4)
                // Two chars per input int; the final String keeps only the first length chars.
                val out = CharArray(data.size shl 1)
                val keys = cipherKey.clone()
                // The counter sits on shared state, so it must be reset at the start of each call.
                BlockDecoderState.index = 0
                while (BlockDecoderState.index < data.size) {
                    // toChar keeps the low 16 bits, so each int splits into its high half (after
                    // shr 16) and its low half.
                    block[0] = (data[BlockDecoderState.index] shr 16).toChar()
                    block[1] = data[BlockDecoderState.index].toChar()
                    block[2] = (data[BlockDecoderState.index + 1] shr 16).toChar()
                    block[3] = data[BlockDecoderState.index + 1].toChar()
                    // Rebuilds two 32-bit halves from the four chars.
                    BlockDecoderState.left = (block[0].code shl 16) + block[1].code
                    BlockDecoderState.right = (block[2].code shl 16) + block[3].code
                    BlockDecoderState.mixKeys(keys)
                    // Each round xors a key into left, mixes round(left) into right, then swaps
                    // the halves.
                    for (step in 0 until 16) {
                        BlockDecoderState.left = BlockDecoderState.left xor keys[step]
                        BlockDecoderState.right = BlockDecoderState.round(BlockDecoderState.left) xor BlockDecoderState.right
                        val swap = BlockDecoderState.left
                        BlockDecoderState.left = BlockDecoderState.right
                        BlockDecoderState.right = swap
                    }
                    // This swap undoes the swap from the last round, and then keys 16 and 17 are
                    // xored into the two halves.
                    val swap = BlockDecoderState.left
                    BlockDecoderState.left = BlockDecoderState.right
                    BlockDecoderState.right = swap
                    BlockDecoderState.right = swap xor keys[16]
                    BlockDecoderState.left = BlockDecoderState.left xor keys[17]
                    // ushr is used so the high char takes no sign bits.
                    block[0] = (BlockDecoderState.left ushr 16).toChar()
                    block[1] = BlockDecoderState.left.toChar()
                    block[2] = (BlockDecoderState.right ushr 16).toChar()
                    block[3] = BlockDecoderState.right.toChar()
                    // The keys are mixed again after every block, so each block depends on how
                    // many blocks came before it.
                    BlockDecoderState.mixKeys(keys)
                    // Pair index i goes to out[2i] through out[2i+3]; for example, index 2 fills
                    // out[4..7].
                    out[BlockDecoderState.index shl 1] = block[0]
                    out[(BlockDecoderState.index shl 1) + 1] = block[1]
                    out[(BlockDecoderState.index shl 1) + 2] = block[2]
                    out[(BlockDecoderState.index shl 1) + 3] = block[3]
                    // Moves on by two ints, one block.
                    BlockDecoderState.index += 2
                }
                String(out, 0, length)
            }
    }
}
