/*
 * Builds a CreditFlow from instances held by singleton holders. It casts each one to the stage
 * type the constructor expects, and passes a two-element array of retention stages and a decoded
 * label. If a holder's instance is of another type, the cast throws ClassCastException when this
 * class is constructed.
 */
package dop

import android.view.View

class DefaultCreditFlow : CreditFlow(
    ProtocolResponseHolder.instance as CreditProtocolResponse,
    RateStageHolder.instance as RateStage,
    CreditSubscriptionPayment.instance as DebitStage,
    SimulateValuesHolder.instance as CreditSimulateValues,
    arrayOf(
        RetentionStageHolder.instance as RetentionStage,
        ExternalRetentionStageHolder.instance as RetentionStage
    ),
    decode(charArrayOf(), View.MeasureSpec.getMode(0) + 29917).intern()
) {

    private companion object {
        private var xorKey = 7559894119649312600L

        // XORs each char with its position times [key] and with [xorKey].
        private fun decode(input: CharArray, key: Int): String {
            // key and index are stored in CARRIET_INSTALLMENTS, so the lock keeps concurrent
            // decodes from sharing them.
            synchronized(lock = CARRIET_INSTALLMENTS.lock) {
                CARRIET_INSTALLMENTS.key = key
                val result = CharArray(size = input.size)
                CARRIET_INSTALLMENTS.index = 0
                while (CARRIET_INSTALLMENTS.index < input.size) {
                    // At index 2 with key 3, the char code is XORed with 6 and then with xorKey;
                    // toInt().toChar() keeps the low 16 bits.
                    result[CARRIET_INSTALLMENTS.index] =
                        input[CARRIET_INSTALLMENTS.index].code
                            .toLong()
                            .xor((CARRIET_INSTALLMENTS.index * CARRIET_INSTALLMENTS.key).toLong())
                            .xor(other = xorKey)
                            .toInt().toChar()
                    CARRIET_INSTALLMENTS.index++
                }
                return String(result)
            }
        }
    }
}
