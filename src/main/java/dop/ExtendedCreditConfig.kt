/*
 * Builds a CreditConfig with two retention amounts, its value decoded from a slice of the
 * companion table at construction.
 */
package dop

import android.os.Process
import android.view.Gravity
import android.view.View

internal class ExtendedCreditConfig: CreditConfig(
    DefaultCreditProtocol.instance as CreditProtocolResponse,
    DefaultIofRate.instance as IofRate,
    CreditSubscriptionPayment.instance as DebitValue,
    AnticipationBalanceFlagResponse.instance as CreditSimulateValues,
    arrayOf(
        AnalyticsRuleException.instance as RetentionAmount,DefaultRetentionAmount.instance as RetentionAmount
    ),
    value = decrypt(View.MeasureSpec.getSize(0).toChar(), (Process.myTid() shr 22) + 19, Gravity.getAbsoluteGravity(0, 0)).intern()
) {
    private companion object {
        private var table: CharArray = charArrayOf()
        private var key: Long = -5400155187364447733L

        // XOR-decodes a slice of the table with a position-dependent key and the given character
        private fun decrypt(input: Char, length: Int, offset: Int) = synchronized(CipherState2.lock) {
            CharArray(length) {
                CipherState2.index = it
                (table[it + offset].toInt() xor (it * key).toInt() xor input.toInt()).toChar()
            }.concatToString()
        }

    }
}
