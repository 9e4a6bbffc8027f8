/*
 * Acts as the success callback for a SalesSummary: invoke calls copySummary, which stores the
 * received summary in the shared Ref and then hands the controller a new SalesSummary built on a
 * copy of its sale list. The counters and key ints sit in the companion, so every instance shares
 * them. decodeInts turns pairs of ints into four 16-bit chars through sixteen Feistel rounds plus
 * a final whitening step. It mutates BlockCipher's shared fields under that object's lock and
 * applies updateKeys to a clone of keyInts.
 */
package dop

import android.text.TextUtils
import br.com.nornetro.entity.api.response.SalesSummary
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class SaleSummaryCopier(
    private val summaryRef: Ref.ObjectRef<SalesSummary>,
    private val work: SalesSummaryController
) : Lambda<Unit>(1), Function1<SalesSummary, Unit> {

    /**
     * Shared by all instances; the counters are rewritten with sums taken modulo 128.
     */
    companion object {
        private var counterC: Int = 1
        private var counterD: Int = 0
        private var keyInts: IntArray = intArrayOf()
    }

    override fun invoke(o: SalesSummary) {
        val otherIteration = counterC + 81
        counterD = otherIteration % 128
        otherIteration % 2
        copySummary(o)
        val nextIteration = counterC + 121
        counterD = nextIteration % 128
        nextIteration % 2
    }

    private fun copySummary(element: SalesSummary) {
        // TextUtils.indexOf finds nothing in an empty string and returns -1, so the length passed
        // below is -1 + 14 = 13.
        val indexPercent = TextUtils.indexOf("", '0', 0)
        (decodeInts(IntArray(0), indexPercent + 14) as java.lang.String).intern()
        // The Ref is updated before the controller is notified, so it already holds the received
        // summary during onSummaryLoaded.
        summaryRef.element = element
        // toMutableList creates a new list, so the summary passed on does not share its list
        // object with element.
        work.onSummaryLoaded(
            SalesSummary(
                element
                .getSaleSummaryList()
                .toMutableList()
            )
        )
        val secondIteration = counterC + 37
        counterD = secondIteration % 128
        if (secondIteration % 2 != 0) {
            val thirdIteration = 78 / 0
        }
    }

    // Runs each pair of ints through sixteen Feistel rounds with the cloned key schedule.
    @Suppress("SameParameterValue")
    private fun decodeInts(
        ints: IntArray,
        i: Int
    ): String {
        synchronized(BlockCipher.lock) {
            // Each int supplies two 16-bit chars, so the output holds twice as many chars as there
            // are ints.
            val output = CharArray(ints.size * 2)
            val block = CharArray(4)
            // updateKeys works on the clone, so keyInts itself stays unchanged between calls.
            val roundKeys = keyInts.clone()
            BlockCipher.position = 0
            // The loop reads ints at position and position + 1 and then steps by 2, so the array
            // needs an even length.
            while (BlockCipher.position < ints.size) {
                block[0] = (ints[BlockCipher.position] shr 16).toChar()
                block[1] = ints[BlockCipher.position].toChar()
                block[2] = (ints[BlockCipher.position + 1] shr 16).toChar()
                block[3] = ints[BlockCipher.position + 1].toChar()
                // The two halves are joined back into one int, e.g. chars 0x0041 and 0x0042 give
                // 0x00410042.
                BlockCipher.left = (block[0].code shl 16) + block[1].code
                BlockCipher.right = (block[2].code shl 16) + block[3].code
                BlockCipher.updateKeys(roundKeys)
                // Each round XORs left with that round's key, mixes left into right, then swaps
                // the two halves.
                for (step in 0..15) {
                    BlockCipher.left = BlockCipher.left xor roundKeys[step]
                    BlockCipher.right =
                        BlockCipher.mix(BlockCipher.left) xor BlockCipher.right
                    val previousLeft = BlockCipher.left
                    BlockCipher.left = BlockCipher.right
                    BlockCipher.right = previousLeft
                }
                // This undoes the last round's swap, then whitens with keys 16 and 17, so
                // roundKeys needs at least 18 entries.
                val previousLeft = BlockCipher.left
                BlockCipher.left = BlockCipher.right
                BlockCipher.right = previousLeft
                BlockCipher.right = BlockCipher.right xor roundKeys[16]
                BlockCipher.left = BlockCipher.left xor roundKeys[17]
                // ushr fills with zeros, so a negative half does not smear the sign into the high
                // char.
                block[0] = (BlockCipher.left ushr 16).toChar()
                block[1] = BlockCipher.left.toChar()
                block[2] = (BlockCipher.right ushr 16).toChar()
                block[3] = BlockCipher.right.toChar()
                BlockCipher.updateKeys(roundKeys)
                // Block position p fills output slots 2p to 2p + 3, e.g. p = 2 writes slots 4..7.
                output[BlockCipher.position * 2] = block[0]
                output[(BlockCipher.position * 2) + 1] = block[1]
                output[(BlockCipher.position * 2) + 2] = block[2]
                output[(BlockCipher.position * 2) + 3] = block[3]
                BlockCipher.position += 2
            }
            return String(output, 0, i)
        }
    }

}
