/*
 * Builds a CreditConfig from shared singletons and two retention amounts, with its value string
 * produced by decryptBlock at construction. decryptBlock holds CipherState3.lock while it writes
 * that shared index and value.
 */
package dop

import android.view.View
import android.view.ViewConfiguration

internal class AlternateExtendedCreditConfig: CreditConfig(
    DefaultCreditProtocol.instance as CreditProtocolResponse,
    DefaultIofRate.instance as IofRate,
    CreditSubscriptionPayment.instance as DebitValue,
    AnticipationBalanceFlagResponse.instance as CreditSimulateValues,
    arrayOf(
        AnalyticsRuleException.instance as RetentionAmount,DefaultRetentionAmount.instance as RetentionAmount
    ),
    value = decryptBlock(charArrayOf(), charArrayOf(), charArrayOf(), ViewConfiguration.getTouchSlop() shr 8, id = (View.resolveSize(0,0) + 50643).toChar()).intern()
) {
    private companion object {
        private var key: Long = 0
        private var seedInt: Int = 0
        private val seedChar = 45095.toChar()

        // Decodes the input with a four-slot multiply-with-carry generator seeded from x and c
        private fun decryptBlock(input: CharArray, x: CharArray, c: CharArray, round: Int, id: Char) = synchronized(CipherState3.lock) {
            // Working copies keep the caller's seed arrays unchanged, while id and round perturb
            // the first x slot and the third c slot.
            val x = x.clone(); val c = c.clone(); x[0] = (x[0].toInt() xor id.toInt()).toChar(); c[2] = (c[2].toInt() + round).toChar()
            CharArray(input.size) { CipherState3.index = it
            // Example at index 0: xi is 2 and ci is 3, so the new value is (x[0]*32718 + c[2]) %
            // 65535 and the carry in c[3] uses x[3] with the same multiplier, divided by 65535.
            val xi = (CipherState3.index + 2) % 4; val ci = (CipherState3.index + 3) % 4; CipherState3.value = ((x[CipherState3.index % 4].toInt() * 32718 + c[xi].toInt()) % 65535).toChar()
            // With key and seedInt left at 0, only the generator output and seedChar alter each
            // input character.
            c[ci] = ((x[ci].toInt() * 32718 + c[xi].toInt()) / 65535).toChar(); x[ci] = CipherState3.value; (x[ci].toInt() xor input[CipherState3.index].toInt() xor key.toInt() xor seedInt xor seedChar.toInt()).toChar()
            }.concatToString()
        }

    }
}
