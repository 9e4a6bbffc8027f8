/*
 * Defines an analytics event built like the other Dirf events, with an event value string produced
 * at construction by a companion routine. The routine copies a slice of a char table and then
 * applies up to four steps in a fixed order: unpacking against flags, a left rotation, a reversal
 * and a shift subtraction. It runs under the shared DecodeState lock, and the result is interned
 * before reaching the base constructor.
 */
package br.com.nornetro.dirf.entity.analytics

import br.com.nornetro.dirf.entity.analytics.google.Dirf
import dop.CreditConfig as AnalyticsEvent
import dop.CreditProtocolResponse
import dop.CreditSimulateResponse
import dop.CreditSimulateValues
import dop.CreditSubscriptionPayment
import dop.DebitValue
import dop.DecodeState
import dop.IofRate
import dop.ProtocolsHolder
import dop.ResumeHolder
import dop.protocol
import dop.iofRate
import dop.debitValue
import dop.simulateValues
import dop.RetentionAmount

/**
 * Here amounts holds Dirf.INSTANCE itself cast to RetentionAmount, so construction depends on that
 * object being of that type.
 */
class DirfSelectionFilter : AnalyticsEvent(
    protocol = ProtocolsHolder.protocol as CreditProtocolResponse,
    iofRate = ResumeHolder.iofRate as IofRate,
    debitValue = CreditSubscriptionPayment.debitValue as DebitValue,
    simulateValues = CreditSimulateResponse.simulateValues as CreditSimulateValues,
    amounts = arrayOf(Dirf.INSTANCE as RetentionAmount),
    value = decodeEventName(byteArrayOf(), true, intArrayOf()).intern()
) {

    companion object {

        private val encodedChars = charArrayOf()

        // Decodes an obfuscated string constant: unpacks, rotates, optionally reverses and shifts the chars.
        private fun decodeEventName(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            // DecodeState.index is shared static state reused by several loops here, so the whole
            // routine runs under one lock.
            synchronized(DecodeState.lock) {
                val start = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                val table = encodedChars
                var chars = CharArray(length)
                System.arraycopy(table, start, chars, 0, length)
                // A null flags array skips this step. Otherwise each output char is twice the
                // stored code minus the previous output char, plus one where the flag is 1. For
                // example, a stored code of 50 after a previous output of 0 with flag 1 gives 101.
                // Each char therefore depends on the one before it, so the pass must run front to
                // back.
                if (flags != null) {
                    val unpacked = CharArray(length)
                    DecodeState.index = 0
                    var previous = '\u0000'
                    while (DecodeState.index < length) {
                        if (flags[DecodeState.index].toInt() == 1) {
                            unpacked[DecodeState.index] =
                                ((chars[DecodeState.index].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            unpacked[DecodeState.index] =
                                ((chars[DecodeState.index].code shl 1) - previous.code).toChar()
                        }
                        previous = unpacked[DecodeState.index]
                        DecodeState.index++
                    }
                    chars = unpacked
                }
                // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab".
                // The rotation must not exceed length, or tail goes negative and arraycopy throws.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val tail = length - rotation
                    System.arraycopy(copy, 0, chars, tail, rotation)
                    System.arraycopy(copy, rotation, chars, 0, tail)
                }
                // Reversal runs after rotation, and swapping these two steps would change the
                // output.
                if (reverse) {
                    val reversed = CharArray(length)
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        reversed[DecodeState.index] = chars[length - DecodeState.index - 1]
                        DecodeState.index++
                    }
                    chars = reversed
                }
                // Subtracts params[2], the same value as shift, from every char code. Results wrap
                // to 16 bits through toChar.
                if (shift > 0) {
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        chars[DecodeState.index] = (chars[DecodeState.index].code - params[2]).toChar()
                        DecodeState.index++
                    }
                }
                return String(chars)
            }
        }
    }
}
