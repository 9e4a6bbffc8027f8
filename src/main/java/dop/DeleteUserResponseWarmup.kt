/*
 * Adapts an Int argument into setMessageBody on a PaymentSaleDetailsData receiver, acting as a
 * one-argument function reference. Its name and signature strings are produced at construction
 * time by the companion's block decoder. invoke forwards to applyMessageBody, returns Unit, and
 * updates the shared counters flowCounter and flowState modulo 128. The decoder reads pairs of
 * ints as two 32-bit halves and runs them through sixteen keyed rounds with a copy of keySchedule.
 * It writes four chars per pair and then trims the result to the requested length.
 */
package dop

import android.graphics.Color
import android.text.TextUtils
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("DEPRECATION", "PARAMETER_NAME_CHANGED_ON_OVERRIDE", "PackageDirectoryMismatch", "UNUSED_VARIABLE", "ProtectedMemberInFinalClass", "PrivatePropertyName")
internal class DeleteUserResponseWarmup(receiver: Any?) : FunctionReferenceImpl(1, receiver, PaymentSaleDetailsData::class.java, firstName(), secondName(), 0), Function1<Int, Any?> {

    override fun invoke(p1: Int): Any? {
        val i = flowCounter + 61
        flowState = i % 128
        applyMessageBody(p1)
        val p = Unit
        // On the first call, applyMessageBody has just set flowState to 86, so i2 is 119; that
        // value is odd, and the method returns at the next line.
        val i2 = flowState + 33
        flowCounter = i2 % 128
        if (i2 % 2 != 0) {
            return p
        }
        val length = (null as Array<Any?>?)!!.size
        return p
    }

    private fun applyMessageBody(p1: Int) {
        // On the first call, flowCounter is 1, so i2 is 86; that value is even, and the else
        // branch runs.
        val i2 = flowCounter + 85
        flowState = i2 % 128
        if (i2 % 2 != 0) {
            (this.receiver as PaymentSaleDetailsData).setMessageBody(p1)
            val length = (null as Array<Any?>?)!!.size
        } else {
            (this.receiver as PaymentSaleDetailsData).setMessageBody(p1)
        }
    }

    companion object {
        private var flowCounter: Int = 1
        private var flowState: Int = 0
        private var keySchedule: IntArray = intArrayOf()

        // 16-round Feistel decryption of packed character pairs, truncated to p1 characters.
        private fun decode(p0: IntArray, p1: Int): String {
            // The lock guards the index, left and right fields shared through BlockCipherState,
            // which every decode rewrites.
            synchronized(BlockCipherState.lock) {
                val value = CharArray(4)
                // Each step reads p0[index + 1], so p0 needs an even length; with an odd length
                // the last step reads past the end.
                val out = CharArray(p0.size shl 1)
                // Cloning lets permuteKeys change only the copy, so keySchedule stays intact for
                // the next decode; the copy needs at least 18 entries because keys[17] is read.
                val keys = keySchedule.clone()
                BlockCipherState.index = 0
                while (BlockCipherState.index < p0.size) {
                    value[0] = (p0[BlockCipherState.index] shr 16).toChar()
                    value[1] = p0[BlockCipherState.index].toChar()
                    value[2] = (p0[BlockCipherState.index + 1] shr 16).toChar()
                    value[3] = p0[BlockCipherState.index + 1].toChar()
                    // Rejoins the two 16-bit halves into one 32-bit word, which restores each int
                    // of the pair.
                    BlockCipherState.left = (value[0].code shl 16) + value[1].code
                    BlockCipherState.right = (value[2].code shl 16) + value[3].code
                    BlockCipherState.permuteKeys(keys)
                    for (round in 0 until 16) {
                        BlockCipherState.left = BlockCipherState.left xor keys[round]
                        BlockCipherState.right = BlockCipherState.roundFunction(BlockCipherState.left) xor BlockCipherState.right
                        val swap = BlockCipherState.left
                        BlockCipherState.left = BlockCipherState.right
                        BlockCipherState.right = swap
                    }
                    // Undoes the swap left by the last round, then mixes in the two remaining
                    // keys, 16 and 17, one on each half.
                    val swap = BlockCipherState.left
                    BlockCipherState.left = BlockCipherState.right
                    BlockCipherState.right = swap xor keys[16]
                    BlockCipherState.left = BlockCipherState.left xor keys[17]
                    value[0] = (BlockCipherState.left ushr 16).toChar()
                    value[1] = BlockCipherState.left.toChar()
                    value[2] = (BlockCipherState.right ushr 16).toChar()
                    value[3] = BlockCipherState.right.toChar()
                    BlockCipherState.permuteKeys(keys)
                    out[BlockCipherState.index shl 1] = value[0]
                    out[(BlockCipherState.index shl 1) + 1] = value[1]
                    out[(BlockCipherState.index shl 1) + 2] = value[2]
                    out[(BlockCipherState.index shl 1) + 3] = value[3]
                    BlockCipherState.index += 2
                }
                // p1 must not exceed out's length, or the String constructor throws.
                return String(out, 0, p1)
            }
        }

        private fun firstName(): String {
            return decode(intArrayOf(), 13 - TextUtils.lastIndexOf("", '0', 0)).intern()
        }

        private fun secondName(): String {
            val encoded = intArrayOf()
            // Color.argb(0, 0, 0, 0) is 0, so the requested length is 18.
            return decode(encoded, Color.argb(0, 0, 0, 0) + 18).intern()
        }
    }
}
