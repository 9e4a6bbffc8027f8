/*
 * Builds a CreditConfig from shared singletons and one retention amount, its value decoded at
 * construction by decrypt.
 */
package dop

import android.view.ViewConfiguration

internal class BasicCreditConfig: CreditConfig(
    DefaultCreditProtocol.instance as CreditProtocolResponse,
    DefaultIofRate.instance as IofRate,
    CreditSubscriptionPayment.instance as DebitValue,
    AnticipationBalanceFlagResponse.instance as CreditSimulateValues,
    arrayOf(
        AnalyticsRuleException.instance as RetentionAmount,
    ),
    value = decrypt(charArrayOf(), 5381 - (ViewConfiguration.getLongPressTimeout() shr 16)).intern()
) {
    private companion object {
        private var key: Long = 2012546702265209667L

        // XOR-decodes the characters with a position-dependent salt and the key
        private fun decrypt(input: CharArray, salt: Int) = synchronized(KeyState.lock) {
            // The salt lives in KeyState, which other decoders also guard with the same lock.
            KeyState.salt = salt
            CharArray(input.size) {
                KeyState.index = it
                (input[it].toInt() xor (it * KeyState.salt) xor key.toInt()).toChar()
            }.concatToString()
        }

    }
}
