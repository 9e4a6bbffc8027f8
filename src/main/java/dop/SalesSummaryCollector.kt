/*
 * Given callbacks for a list of sales summary items, this function object registers two handlers.
 * For success it registers a SalesSummaryAdder over its own list, so received items are appended
 * there. For failure it registers the shared InstallmentErrorHandler, which throws the failure's
 * error. The private decode builds a string by reading table chars at indices taken from the end
 * of an index array, with companion flags choosing the byte, char or int array.
 */
package dop

import android.text.TextUtils
import br.com.nornetro.entity.api.response.SalesSummaryItem
import kotlin.jvm.internal.Lambda

internal class SalesSummaryCollector(
    private val items: MutableList<SalesSummaryItem>
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?) {
        // counter is only read here and stays 1, so state becomes 110 here and 82 after the call.
        state = (counter + 109) % 128
        // A non-ResponseCallbacks argument or null throws here, and the element type is not
        // checked.
        addSummaries(input as ResponseCallbacks<List<SalesSummaryItem>>)
        state = (counter + 81) % 128
    }

    private fun addSummaries(value: ResponseCallbacks<List<SalesSummaryItem>>) {
        val byteArray = ByteArray(0)
        // The decoded string is not used further.
        decode(null, null, 126 - TextUtils.indexOf("", '0', 0), byteArray).intern()
        // Both handlers are registered on the same callbacks object, success first.
        value.onSuccess(SalesSummaryAdder(items))
        value.onFailure(InstallmentErrorHandler)
        state = (counter + 81) % 128
    }

    // Decodes a string by looking up reversed indices in the character table.
    private fun decode(intIndices: IntArray?, charIndices: CharArray?, offset: Int, byteIndices: ByteArray): String {
        synchronized(TableDecodeState.lock) {
            val table = chars
            val key = shift
            // With both flags true, as initialized, only the byte path runs and the other index
            // arrays are ignored.
            if (useFirst) {
                TableDecodeState.length = byteIndices.size
                val result = CharArray(TableDecodeState.length)
                TableDecodeState.index = 0
                while (TableDecodeState.index < TableDecodeState.length) {
                    // Indices are read from the end, and the byte path adds offset. For indices
                    // [3, 5] and offset 10, result[0] reads table[15] and result[1] reads
                    // table[13]. The key is then subtracted from each char.
                    result[TableDecodeState.index] = (table[byteIndices[(TableDecodeState.length - 1) - TableDecodeState.index].toInt() + offset].code - key).toChar()
                    TableDecodeState.index++
                }
                return String(result)
            }
            if (useSecond) {
                TableDecodeState.length = charIndices!!.size
                val result = CharArray(TableDecodeState.length)
                TableDecodeState.index = 0
                while (TableDecodeState.index < TableDecodeState.length) {
                    // Unlike the byte path, the char and int paths subtract offset from each
                    // index.
                    result[TableDecodeState.index] = (table[charIndices[(TableDecodeState.length - 1) - TableDecodeState.index].code - offset].code - key).toChar()
                    TableDecodeState.index++
                }
                return String(result)
            }
            // This path runs only when both flags are false, and intIndices must then be non-null.
            TableDecodeState.length = intIndices!!.size
            val result = CharArray(TableDecodeState.length)
            TableDecodeState.index = 0
            while (TableDecodeState.index < TableDecodeState.length) {
                result[TableDecodeState.index] = (table[intIndices[(TableDecodeState.length - 1) - TableDecodeState.index] - offset].code - key).toChar()
                TableDecodeState.index++
            }
            return String(result)
        }
    }

    companion object {
        private var counter: Int = 1
        private var state: Int = 0
        private var chars: CharArray = CharArray(0)
        private var shift: Int = 7
        private var useFirst: Boolean = true
        private var useSecond: Boolean = true
    }
}
