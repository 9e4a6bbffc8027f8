/*
 * ReceivedDetails groups one day's receivables: payments paired with a Cursor; charges, cashback
 * and block rationale each paired with a String; block details; and three status flags. The
 * companion object holds two private helpers that rebuild strings from stored char data. Each
 * helper runs inside a synchronized block because its loop counters are shared static fields
 * (CharDecodeLock.index and shift, DecodeState.index), not local variables.
 */
package br.com.nornetro.entity.receivables

import br.com.nornetro.entity.api.response.Cursor
import br.com.nornetro.entity.block.BlockDetail
import br.com.nornetro.entity.block.BlockRationalDetails
import dop.CharDecodeLock
import dop.DecodeState

/**
 * equals, hashCode and copy use every constructor property, and the four collection properties
 * have no defaults, so callers must always supply them.
 */
data class ReceivedDetails(
        val dayAndMonth: String = "",
        val weekDay: String = "",
        val payments: Pair<List<PaymentDetail>, Cursor>,
        val chargesDetails: Pair<List<ChargeDetail>, String>,
        val blocksDetails: List<BlockDetail>,
        val cashBackDetails: Pair<List<CashBackDetails>, String>,
        val hasRejectedPayments: Boolean = false,
        val hasPendingPayments: Boolean = false,
        val hasBlocks: Boolean = false,
        val blocksRational: Pair<List<BlockRationalDetails>, String>
) {
        companion object {
                /**
                 * decodeChars uses this value twice: it passes it to CharDecodeLock.decode and
                 * multiplies it into every XOR step.
                 */
                private var key: Long = 2431592643525621291L
                /**
                 * decodeBytes copies its slices from this array, so params[0] + params[1] must
                 * stay within its size or System.arraycopy throws.
                 */
                private var encoded: CharArray = charArrayOf()

                // XORs every char after the first four with one of those four and a key-derived value
                private fun decodeChars(chars: CharArray, seed: Int) : String {
                        // The lock keeps concurrent calls from overwriting each other's shared
                        // index and shift.
                        synchronized(CharDecodeLock.lock) {
                                val decoded = CharDecodeLock.decode(key, chars, seed)
                                CharDecodeLock.index = 4
                                while (CharDecodeLock.index < decoded.size) {
                                        CharDecodeLock.shift = CharDecodeLock.index - 4
                                        // At index 6, shift is 2, so the char is XORed with
                                        // decoded[2] and 2 * key, and toInt().toChar() keeps only
                                        // the low 16 bits; at index 4 the key term is zero.
                                        decoded[CharDecodeLock.index] = (decoded[CharDecodeLock.index].code.toLong() xor decoded[CharDecodeLock.index % 4].code.toLong() xor (CharDecodeLock.shift * key)).toInt().toChar()
                                        CharDecodeLock.index++
                                }
                                // The first four chars only serve as XOR inputs and are dropped;
                                // an array shorter than four makes this constructor throw, and
                                // exactly four gives an empty string.
                                return String(decoded, 4, decoded.size - 4)
                        }
                }

                // Takes a slice of the encoded table, then optionally unpacks bits, rotates, reverses and shifts it
                private fun decodeBytes(mask: ByteArray?, reverse: Boolean, params: IntArray) : String {
                        synchronized(DecodeState.lock) {
                                // params must hold at least four ints: offset, length, mode and
                                // rotation.
                                val offset = params[0]
                                val length = params[1]
                                val mode = params[2]
                                val rotation = params[3]
                                var cs = CharArray(length)

                                System.arraycopy(encoded, offset, cs, 0, length)

                                if (mask != null) {
                                        val a = CharArray(length)
                                        DecodeState.index = 0
                                        var prev: Char = 0.toChar()
                                        while (DecodeState.index < length) {
                                                // Each output char is twice the input char, plus the
                                                // mask bit, minus the previous output char, so the
                                                // mask must be at least length long; input 65 with
                                                // bit 1 and prev 0 gives 131.
                                                a[DecodeState.index] = if (mask[DecodeState.index] == 1.toByte()) ((cs[DecodeState.index].code shl 1) + 1 - prev.code).toChar() else ((cs[DecodeState.index].code shl 1) - prev.code).toChar()
                                                prev = a[DecodeState.index]
                                                DecodeState.index++
                                        }
                                        cs = a
                                }
                                // This moves the first rotation chars to the end, so "abcde" with
                                // rotation 2 becomes "cdeab"; a rotation larger than length
                                // throws.
                                if (rotation > 0) {
                                        val a = CharArray(length)
                                        cs.copyInto(destination = a, endIndex = length)
                                        a.copyInto(destination = cs, destinationOffset = length - rotation, endIndex = rotation)
                                        a.copyInto(destination = cs, startIndex = rotation, endIndex = rotation + length - rotation)
                                }
                                if (reverse) {
                                        val a = CharArray(length)
                                        DecodeState.index = 0
                                        while (DecodeState.index < length) {
                                                a[DecodeState.index] = cs[length - DecodeState.index - 1]
                                                DecodeState.index++
                                        }
                                        cs = a
                                }
                                // This step runs last, after unpacking, rotation and reversal, so
                                // it shifts the final order; mode 3 turns 'd' into 'a'.
                                if (mode > 0) {
                                        DecodeState.index = 0
                                        while (DecodeState.index < length) {
                                                cs[DecodeState.index] = (cs[DecodeState.index].code - params[2]).toChar()
                                                DecodeState.index++
                                        }
                                }
                                return String(cs)
                        }
                }
        }
}
