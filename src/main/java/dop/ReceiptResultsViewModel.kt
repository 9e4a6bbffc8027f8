/*
 * Publishes a receipt's result and extra texts as LiveData, then submits a receipt payload through
 * the payment repository; both texts are set before the submission starts. The payload's title and
 * reference come from decodeString. It picks its key array by the useByteKey and useCharKey flags
 * in that order, and subtracts cipherShift from each looked-up character. Its index and length
 * counters live in the shared StringDecodeState, so every call holds that object's lock.
 */
package dop

import android.app.Application
import android.graphics.Color
import android.text.TextUtils
import androidx.lifecycle.LiveData

class ReceiptResultsViewModel(
    application: Application,
    private val repository: PaymentRepository
) : BaseViewModel(application) {

    /**
     * Private mutable states; the getters below hand out the same objects typed as read-only
     * LiveData, so only this view model writes them.
     */
    private val resultState = StateLiveData<String>()
    private val extraState = StateLiveData<String>()

    val resultLiveData: LiveData<String> get() = resultState
    val extraLiveData: LiveData<String> get() = extraState

    fun publish(results: ReceiptResults) {
        resultState.value = results.resultText()
        extraState.value = results.extraText()
        sendReceipt(results.orderCode())
    }

    private fun sendReceipt(orderCode: String) {
        val payment = ReceiptData(
            title = decodeString(null, null, Color.blue(0) + 127, ByteArray(0)).intern(),
            reference = decodeString(null, null, (126 - TextUtils.indexOf("", '0', 0)), ByteArray(0)).intern(),
            orderCode = orderCode,
        )
        repository.submit(payment, StaggeredGridLayoutManager() as ReceiptCallback)
    }

    companion object {
        private var cipherTable = charArrayOf()
        private var cipherShift = 231
        private var useByteKey = true
        private var useCharKey = true

        /** Reads the key array backwards and maps each entry through [cipherTable]. */
        private fun decodeString(ints: IntArray?, chars: CharArray?, offset: Int, bytes: ByteArray?): String {
            return synchronized(StringDecodeState.lock) {
                val table = cipherTable
                val shift = cipherShift
                // The first enabled flag wins, so while useByteKey is set the char and int arrays
                // are not read.
                if (useByteKey) {
                    // In byte mode a null bytes argument throws NullPointerException at the !!
                    // check.
                    StringDecodeState.length = bytes!!.size
                    val decoded = CharArray(StringDecodeState.length)
                    StringDecodeState.index = 0
                    while (StringDecodeState.index < StringDecodeState.length) {
                        // For three entries, decoded[0] reads bytes[2] and decoded[2] reads
                        // bytes[0]; unlike the char and int branches, this one adds the offset
                        // rather than subtracting it.
                        decoded[StringDecodeState.index] =
                            table[bytes[StringDecodeState.length - 1 - StringDecodeState.index] + offset] - shift
                        StringDecodeState.index++
                    }
                    return String(decoded)
                }
                if (useCharKey) {
                    StringDecodeState.length = chars!!.size
                    val decoded = CharArray(StringDecodeState.length)
                    StringDecodeState.index = 0
                    while (StringDecodeState.index < StringDecodeState.length) {
                        decoded[StringDecodeState.index] =
                            table[chars[StringDecodeState.length - 1 - StringDecodeState.index].code - offset] - shift
                        StringDecodeState.index++
                    }
                    return String(decoded)
                }
                StringDecodeState.length = ints!!.size
                val decoded = CharArray(StringDecodeState.length)
                StringDecodeState.index = 0
                while (StringDecodeState.index < StringDecodeState.length) {
                    decoded[StringDecodeState.index] =
                        table[ints[StringDecodeState.length - 1 - StringDecodeState.index] - offset] - shift
                    StringDecodeState.index++
                }
                String(decoded)
            }
        }
    }
}
