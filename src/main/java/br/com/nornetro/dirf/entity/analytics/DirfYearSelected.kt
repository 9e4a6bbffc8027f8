/*
 * Defines an analytics event with the same two-char, 16-round value routine as DirfYearFilter, but
 * with its own four key chars. It also takes debitValue from PaymentHolder rather than
 * CreditSubscriptionPayment. The output length comes from a TextUtils.indexOf call plus 13, and
 * the result is interned.
 */
package br.com.nornetro.dirf.entity.analytics

import android.text.TextUtils
import br.com.nornetro.dirf.entity.analytics.google.Dirf
import dop.CreditConfig as AnalyticsEvent
import dop.AttributionDecodeState
import dop.CreditProtocolResponse
import dop.CreditSimulateResponse
import dop.CreditSimulateValues
import dop.DebitValue
import dop.IofRate
import dop.PaymentHolder
import dop.ProtocolsHolder
import dop.ResumeHolder
import dop.protocol
import dop.iofRate
import dop.debitValue
import dop.simulateValues
import dop.RetentionAmount

class DirfYearSelected : AnalyticsEvent(
    protocol = ProtocolsHolder.protocol as CreditProtocolResponse,
    iofRate = ResumeHolder.iofRate as IofRate,
    debitValue = PaymentHolder.debitValue as DebitValue,
    simulateValues = CreditSimulateResponse.simulateValues as CreditSimulateValues,
    amounts = arrayOf(Dirf.INSTANCE as RetentionAmount),
    value = decodeEventName(charArrayOf(), TextUtils.indexOf("", '0', 0, 0) + 13).intern()
) {

    companion object {

        private val firstRightKey = '\u7553'
        private val secondRightKey = '\u77b9'
        private val firstLeftKey = '\ude38'
        private val secondLeftKey = '\ucc0e'

        // Decodes an obfuscated string constant, two chars per block over 16 rounds.
        private fun decodeEventName(encoded: CharArray, length: Int): String {
            // Shares AttributionDecodeState and its lock with DirfYearFilter, so the two routines
            // never interleave their index updates.
            synchronized(AttributionDecodeState.lock) {
                val decoded = CharArray(encoded.size)
                AttributionDecodeState.index = 0
                val block = CharArray(2)
                while (AttributionDecodeState.index < encoded.size) {
                    block[0] = encoded[AttributionDecodeState.index]
                    block[1] = encoded[AttributionDecodeState.index + 1]
                    var sum = 58224
                    // Each round updates the second char before the first, and both use the
                    // previous value of the other. The step order and the starting sum must stay
                    // as written for the output to be reproduced.
                    for (round in 0 until 16) {
                        block[1] = (block[1].code - ((block[0].code + sum) xor
                                ((block[0].code shl 4) + firstLeftKey.code) xor
                                ((block[0].code ushr 5) + firstRightKey.code))).toChar()
                        block[0] = (block[0].code - ((block[1].code + sum) xor
                                ((block[1].code shl 4) + secondLeftKey.code) xor
                                ((block[1].code ushr 5) + secondRightKey.code))).toChar()
                        sum -= 40503
                    }
                    decoded[AttributionDecodeState.index] = block[0]
                    decoded[AttributionDecodeState.index + 1] = block[1]
                    AttributionDecodeState.index += 2
                }
                // Only the first length chars are kept, and the rest of the decoded buffer is
                // discarded.
                return String(decoded, 0, length)
            }
        }
    }
}
