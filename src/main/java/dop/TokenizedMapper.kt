/*
 * Creates the Tokenized singleton for Koin from four resolved dependencies: Context,
 * NegotiationType, FutureSummary and Initials, so each must be resolvable when Tokenized is first
 * created. Before that it builds and interns two strings with a 16-round block cipher over pairs
 * of ints, keeping its working halves in CipherState under its lock. Flow counters advance on each
 * call, and parity checks in init and invoke throw on an unexpected value.
 */
package dop

import android.content.Context
import android.os.Process
import android.view.ViewConfiguration

object TokenizedMapper : Function2<Resolver, RequestBody2, Tokenized> {
    private var key: IntArray = intArrayOf()

    // Counters of the integrity checks that throw on an unexpected state
    private var flowState: Int = 1
    private var flowStep: Int = 0

    init {
        // From flowStep 0 the step is 61 and flowState becomes 61; 61 is odd, so init passes.
        val step = flowStep + 61
        flowState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(p1: Resolver, p2: RequestBody2): Tokenized {
        // Traced: (61 + 33) % 128 = 94.
        flowStep = (flowState + 33) % 128
        // Three int pairs become 12 chars, so the length argument can at most take the whole
        // output; the results are only interned.
        invoke(
            intArrayOf(-1157782328, -1058451235, -217679704, 382848491, 1010383347, 1272163729),
            12 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        ).intern()
        invoke(
            intArrayOf(-269705309, 1975557426),
            2 - (Process.myTid() shr 22)
        ).intern()
        // Resolving NegotiationType and FutureSummary here may trigger their own mappers if they
        // were not created eagerly.
        val tokenized = Tokenized(
            p1.resolve(
                Context::class,
                null,
                null
            ) as Context,
            p1.resolve(
                NegotiationType::class,
                null,
                null
            ) as NegotiationType,
            p1.resolve(
                FutureSummaryContent.FutureSummary::class,
                null,
                null
            ) as FutureSummaryContent.FutureSummary,
            p1.resolve(
                Initials::class,
                null,
                null
            ) as Initials
        )
        // Overwritten two lines later, so only the endStep value remains.
        flowStep = (flowState + 13) % 128
        // From flowState 61, endStep is 154 and flowStep becomes 154 % 128 = 26; 154 is even, so
        // nothing is thrown.
        val endStep = flowState + 93
        flowStep = endStep % 128
        if (endStep % 2 != 0) {
            throw NullPointerException()
        }
        return tokenized
    }

    // Decodes an obfuscated string with a 16-round Feistel cipher
    private fun invoke(blocks: IntArray, length: Int): String {
        return synchronized(CipherState.lock) {
            // Each 64-bit block is kept as four 16-bit chars, high half first within each int.
            val block = CharArray(4)
            // Each int yields two chars, so the output holds twice as many chars as there are
            // ints.
            val result = CharArray(blocks.size shl 1)
            // Whatever prepareKeys does to the array touches only this copy, not the key field.
            val keys = key.clone()
            CipherState.position = 0
            // Steps two ints at a time and reads position + 1, so blocks needs an even size.
            while (CipherState.position < blocks.size) {
                block[0] = (blocks[CipherState.position] shr 16).toChar()
                block[1] = blocks[CipherState.position].toChar()
                block[2] = (blocks[CipherState.position + 1] shr 16).toChar()
                block[3] = blocks[CipherState.position + 1].toChar()
                CipherState.left = (block[0].code shl 16) + block[1].code
                CipherState.right = (block[2].code shl 16) + block[3].code
                CipherState.prepareKeys(keys)
                // Each round xors the left half with a round key, mixes it into the right half
                // through round, then swaps the halves.
                for (r in 0..15) {
                    CipherState.left = CipherState.left xor keys[r]
                    CipherState.right =
                        CipherState.round(CipherState.left) xor CipherState.right
                    val previousLeft = CipherState.left
                    CipherState.left = CipherState.right
                    CipherState.right = previousLeft
                }
                // also() evaluates the old right first, then sets right to the old left, so the
                // halves swap, undoing the last round's swap.
                CipherState.left = CipherState.right.also {
                    CipherState.right = CipherState.left
                }
                // The last two key entries are xored in after the rounds, right with keys[16] and
                // left with keys[17].
                CipherState.right =
                    (CipherState.right xor keys[16])
                CipherState.left =
                    (CipherState.left xor keys[17])
                // ushr keeps the unsigned high 16 bits, so the split does not depend on the sign.
                block[0] = (CipherState.left ushr 16).toChar()
                block[1] = CipherState.left.toChar()
                block[2] = (CipherState.right ushr 16).toChar()
                block[3] = CipherState.right.toChar()
                CipherState.prepareKeys(keys)
                result[CipherState.position shl 1] = block[0]
                result[(CipherState.position shl 1) + 1] = block[1]
                result[(CipherState.position shl 1) + 2] = block[2]
                result[(CipherState.position shl 1) + 3] = block[3]
                CipherState.position += 2
            }
            // Truncates to length chars, which must not exceed twice the number of ints.
            String(result, 0, length)
        }
    }
}
