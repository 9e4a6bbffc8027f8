/*
 * Builds an OldPosition with no arguments by handing getInstallments several shared instances,
 * each cast to its parameter type, a one-element getRetentionAmount array, and an interned string
 * from decode. decode takes a char array from CharDecodeLock.extraCallback. From index 4 onward,
 * it XORs each char with the char at index % 4 and with (index - 4) times key. The first four
 * chars are dropped from the result.
 */
package crypto

import android.text.TextUtils
import dop.ICustomTabsCallback
import dop.extraCallback
import dop.onNavigationEvent

class OldPosition constructor() : getInstallments(getProtocols.ICustomTabsCallback as CreditProtocolResponse, getResume.extraCallback as getIofRate, CreditSubscriptionPayment.extraCallback as DebitValue, CreditSimulateResponse.onNavigationEvent as CreditSimulateValues, arrayOf<getRetentionAmount>(getOrderId.ICustomTabsCallback as getRetentionAmount), decode(charArrayOf(), 1 - TextUtils.indexOf("", "")).intern()) {
    private companion object {
        // Decodes an obfuscated string constant from the given key material.
        @JvmStatic
        fun decode(input: CharArray, count: Int): String =
            synchronized(CharDecodeLock.extraCallback, fun(): String {
                val reset = CharDecodeLock.extraCallback(key, input, count)
                CharDecodeLock.ICustomTabsCallback = 4
                while (CharDecodeLock.ICustomTabsCallback < reset.size) {
                    CharDecodeLock.onMessageChannelReady = CharDecodeLock.ICustomTabsCallback - 4
                    val keyMod = reset[CharDecodeLock.ICustomTabsCallback % 4].code.toLong()
                    val char = reset[CharDecodeLock.ICustomTabsCallback].code.toLong()
                    val channel4 = keyMod xor char
                    // Kotlin binds * tighter than infix xor. At index 4 the product is zero, so
                    // the char becomes reset[0] xor reset[4].
                    reset[CharDecodeLock.ICustomTabsCallback] = (CharDecodeLock.onMessageChannelReady.toLong() * key xor channel4).toInt().toChar()
                    CharDecodeLock.ICustomTabsCallback++
                }
                return String(reset, 4, reset.size - 4)
            })
        private var key = 7967183755320459721L
    }
}
