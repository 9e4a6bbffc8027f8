/*
 * Switches the inherited state values between a reset look and a loading look. onReset and onLoad
 * each set six values, among them a title or subtitle taken from ContactResponse, and then call
 * notifyChanged. The companion decode turns each pair of ints into four characters over sixteen
 * rounds. In each round one half is XORed with a round key and the other half with a function of
 * it, then the halves swap. The result is trimmed to length, and the working values sit in
 * CipherState fields under that object's lock.
 */
package crypto

import android.app.Application

open class OfferViewModel<T> constructor(application: Application) : getPercentReceivable<T>(application) {
    private companion object {
        private var keyTable: IntArray = intArrayOf()

        private var stateCounter = 1

        private var stateOffset = 0

        // Decodes an obfuscated string constant from the given key material.
        @JvmStatic
        fun decode(data: IntArray, length: Int): String {
            return synchronized(CipherState.onNavigationEvent) {
                val chars = CharArray(4)
                // Each input int yields two characters, and every pass reads data[i] and data[i +
                // 1]. Example: four ints give eight characters in two passes, and length 5 keeps
                // the first five.
                val cs = kotlin.CharArray(data.size shl 1)
                val roundKeys = keyTable.copyOf()
                CipherState.onMessageChannelReady = 0
                while (CipherState.onMessageChannelReady < data.size) {
                    chars[0] = (data[CipherState.onMessageChannelReady] shr 16).toChar()
                    chars[1] = data[CipherState.onMessageChannelReady].toChar()
                    chars[2] = (data[CipherState.onMessageChannelReady + 1] shr 16).toChar()
                    chars[3] = data[CipherState.onMessageChannelReady + 1].toChar()
                    // Splitting each int into high and low chars and rejoining them gives back the
                    // same int, so the halves start as data[i] and data[i + 1].
                    CipherState.extraCallback = (chars[0].code shl 16) + chars[1].code
                    CipherState.ICustomTabsCallback = (chars[2].code shl 16) + chars[3].code
                    // This call acts on roundKeys, a copy, so keyTable itself is left unchanged.
                    CipherState.ICustomTabsCallback(roundKeys)
                    for (round in 0 until 16) {
                        CipherState.extraCallback = CipherState.extraCallback xor roundKeys[round]
                        CipherState.ICustomTabsCallback = CipherState.ICustomTabsCallback(CipherState.extraCallback) xor CipherState.ICustomTabsCallback
                        val swap = CipherState.extraCallback
                        CipherState.extraCallback = CipherState.ICustomTabsCallback
                        CipherState.ICustomTabsCallback = swap
                    }
                    val swapped = CipherState.extraCallback
                    CipherState.extraCallback = CipherState.ICustomTabsCallback
                    CipherState.ICustomTabsCallback = swapped
                    // After the final swap is undone, the halves take the last two round keys, 16
                    // and 17.
                    CipherState.ICustomTabsCallback = swapped xor roundKeys[16]
                    CipherState.extraCallback = CipherState.extraCallback xor roundKeys[17]
                    chars[0] = (CipherState.extraCallback ushr 16).toChar()
                    chars[1] = CipherState.extraCallback.toChar()
                    chars[2] = (CipherState.ICustomTabsCallback ushr 16).toChar()
                    chars[3] = CipherState.ICustomTabsCallback.toChar()
                    CipherState.ICustomTabsCallback(roundKeys)
                    // i steps by 2, so i shl 1 places each block's four chars from index 2i. For
                    // example, i = 2 fills cs[4] through cs[7].
                    cs[CipherState.onMessageChannelReady shl 1] = chars[0]
                    cs[(CipherState.onMessageChannelReady shl 1) + 1] = chars[1]
                    cs[(CipherState.onMessageChannelReady shl 1) + 2] = chars[2]
                    cs[(CipherState.onMessageChannelReady shl 1) + 3] = chars[3]
                    CipherState.onMessageChannelReady += 2
                }
                String(cs, 0, length)
            }
        }
    }

    override fun onReset() {
        stateCounter = (stateOffset + 35) % 128
        isLoading().setValue(ContactResponse.onNavigationEvent.extraCallback)
        error().setValue(ContactResponse.onMessageChannelReady.receiveFile)
        success().setValue(ContactResponse.onMessageChannelReady.receiveFile)
        isEnabled().setValue(false)
        isVisible().setValue(true)
        title().setValue(ContactResponse.onMessageChannelReady.updateVisuals)
        // notifyChanged runs once, after all six values are set.
        notifyChanged()
        val next = stateOffset + 33
        stateCounter = next % 128
        if (next % 2 == 0) {
            (null as OfferViewModel<*>?)!!.superHashCode()
        }
    }

    override fun onLoad() {
        stateOffset = (stateCounter + 87) % 128
        isLoading().setValue(ContactResponse.onNavigationEvent.ICustomTabsCallback)
        error().setValue(ContactResponse.onMessageChannelReady.requestPostMessageChannelWithExtras)
        success().setValue(ContactResponse.onMessageChannelReady.requestPostMessageChannelWithExtras)
        isEnabled().setValue(true)
        subtitle().setValue(ContactResponse.onMessageChannelReady.`ICustomTabsService$Stub$Proxy`)
        isVisible().setValue(false)
        notifyChanged()
        val next = stateOffset + 59
        stateCounter = next % 128
        if (next % 2 == 0) {
            (null as OfferViewModel<*>?)!!.superHashCode()
        }
    }

    private fun superHashCode(): Int = super.hashCode()
}
