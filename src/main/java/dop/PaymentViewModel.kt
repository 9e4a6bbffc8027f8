/*
 * Exposes two one-shot event streams for the payment screen and sends analytics events whose
 * strings are decoded at runtime. onFirstSelected dispatches on the first stream and then tracks
 * an event with two decoded strings, while clearSecond only dispatches on the second stream.
 * logEvent and notifyPayment each intern the decrypt output before passing it to
 * PaymentAnalytics.Events.track. The companion's decrypt reads and writes counters in the shared
 * StringDecodeState, so every call runs under its lock.
 */
package dop

import android.app.Application
import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import androidx.lifecycle.LiveData
import livedata.EventLiveData

class PaymentViewModel(
    application: Application, private val payment: PaymentAnalytics,
) : BaseViewModel(application) {
    /**
     * Read-only views of the private event fields below, so callers can observe them but cannot
     * post to them.
     */
    val firstLiveData: LiveData<PaymentEvent> get() = firstResult
    val secondLiveData: LiveData<PaymentEvent> get() = secondResult

    private val firstResult = EventLiveData<PaymentEvent>()
    private val secondResult = EventLiveData<PaymentEvent>()

    fun logEvent() {
        PaymentAnalytics.Events.track(
            payment,
            decrypt(null, null, 127 - TextUtils.getCapsMode("", 0, 0), byteArrayOf()).intern(),
            null
        )
    }

    private fun notifyPayment() {
        PaymentAnalytics.Events.track(
            payment,
            decrypt(null, null, ImageFormat.getBitsPerPixel(0) + 128, byteArrayOf()).intern(),
            decrypt(null, null, Color.red(0) + 127, byteArrayOf()).intern(),
            null
        )
    }

    fun onFirstSelected() {
        EventDispatcher.dispatch(firstResult)
        notifyPayment()
    }

    fun clearSecond() {
        EventDispatcher.dispatch(secondResult)
    }

    private companion object {
        private val tableKeyState = charArrayOf()
        private val decryptKey = 4
        private val useBytes = true
        private val useChars = true
        /**
         * Builds each character by reading the input array back to front, offsetting the value by
         * i, looking that up in tableKeyState and subtracting decryptKey from the character's
         * code. For a three-element input, result[0] comes from element 2 and result[2] from
         * element 0.
         */
        private fun decrypt(
            ints: IntArray?,
            chars: CharArray? = null,
            i: Int,
            bytes: ByteArray? = null,
        ): String {
            // Length and index live in the shared StringDecodeState, so the lock keeps concurrent
            // calls from overwriting each other's loop counters.
            return synchronized(StringDecodeState.lock) {
                when {
                    // Because useBytes is true, this branch is taken and bytes must be non-null.
                    // Here byte values are added to i, while the other branches subtract i.
                    useBytes -> {
                        StringDecodeState.length = bytes!!.size
                        val result = CharArray(size = StringDecodeState.length)
                        StringDecodeState.index = 0
                        while (StringDecodeState.index < StringDecodeState.length) {
                            result[StringDecodeState.index] = (
                                    tableKeyState[bytes[StringDecodeState.length - 1 - StringDecodeState.index] + i].code - decryptKey
                                    ).toChar()
                            StringDecodeState.index++
                        }
                        result
                    }

                    useChars -> {
                        StringDecodeState.length = chars!!.size
                        val result = CharArray(size = StringDecodeState.length)
                        StringDecodeState.index = 0
                        while (StringDecodeState.index < StringDecodeState.length) {
                            result[StringDecodeState.index] = (tableKeyState[chars[StringDecodeState.length - 1 - StringDecodeState.index].code - i].code - decryptKey).toChar()
                            StringDecodeState.index++
                        }
                        result
                    }

                    else -> {
                        StringDecodeState.length = ints!!.size
                        val result = CharArray(size = StringDecodeState.length)
                        StringDecodeState.index = 0
                        while (StringDecodeState.index < StringDecodeState.length) {
                            result[StringDecodeState.index] = (tableKeyState[ints[StringDecodeState.length - 1 - StringDecodeState.index] - i].code - decryptKey).toChar()
                            StringDecodeState.index++
                        }
                        result
                    }
                }
            }.concatToString()
        }
    }
}
