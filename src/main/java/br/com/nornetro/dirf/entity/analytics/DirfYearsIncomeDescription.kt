/*
 * Defines an analytics event whose value string is produced at construction by xor-ing each
 * encoded char with a position term and a 64-bit constant. The per-call key is 29473 minus the
 * process id shifted right by 22. The routine runs under the EventDecodeState lock, and its result
 * is interned.
 */
package br.com.nornetro.dirf.entity.analytics

import android.os.Process
import br.com.nornetro.dirf.entity.analytics.google.Dirf
import dop.CreditConfig as AnalyticsEvent
import dop.CreditProtocolResponse
import dop.CreditSimulateResponse
import dop.CreditSimulateValues
import dop.CreditSubscriptionPayment
import dop.DebitValue
import dop.EventDecodeState
import dop.IofRate
import dop.ProtocolsHolder
import dop.ResumeHolder
import dop.protocol
import dop.iofRate
import dop.debitValue
import dop.simulateValues
import dop.RetentionAmount

class DirfYearsIncomeDescription : AnalyticsEvent(
    protocol = ProtocolsHolder.protocol as CreditProtocolResponse,
    iofRate = ResumeHolder.iofRate as IofRate,
    debitValue = CreditSubscriptionPayment.debitValue as DebitValue,
    simulateValues = CreditSimulateResponse.simulateValues as CreditSimulateValues,
    amounts = arrayOf(Dirf.INSTANCE as RetentionAmount),
    value = decodeEventName(charArrayOf(), 29473 - (Process.myPid() shr 22)).intern()
) {

    companion object {

        /**
         * Only the low 16 bits affect the output, because the result is narrowed by toInt and then
         * toChar.
         */
        private val xorKey = 4438786899615721784L

        // Decodes an obfuscated string constant by xor-ing each char with its position and the keys.
        private fun decodeEventName(encoded: CharArray, key: Int): String {
            synchronized(EventDecodeState.lock) {
                // The key is stored in shared EventDecodeState while the lock is held, so
                // concurrent calls cannot mix keys.
                EventDecodeState.key = key
                val decoded = CharArray(encoded.size)
                EventDecodeState.index = 0
                while (EventDecodeState.index < encoded.size) {
                    // At index 0 the position term is 0, so the first char depends only on the
                    // constant. Later chars also xor in index times key, with the product
                    // overflowing in Int before widening.
                    decoded[EventDecodeState.index] = ((encoded[EventDecodeState.index].code xor
                            EventDecodeState.index * EventDecodeState.key).toLong() xor xorKey).toInt().toChar()
                    EventDecodeState.index++
                }
                return String(decoded)
            }
        }
    }
}
