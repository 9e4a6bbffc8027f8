/*
 * Registers success and error handlers on an anticipation request result for an
 * AnticipationController. The success side goes to AnticipationCallback and the error side to
 * InstallmentEventHandler, both built around the same owner. Every call also advances counters
 * held in the companion, so all instances share them. The companion also holds a synchronized
 * routine that builds a string from a character table, reading its input back to front and
 * subtracting a shift.
 */
package dop

import repository.RequestResult

import br.com.nornetro.anticipation.entity.api.response.AnticipationDetails
import kotlin.jvm.internal.Lambda

internal class AnticipationListener(
    private val owner: AnticipationController
) : Lambda<Unit>(1), Function1<RequestResult<AnticipationDetails>, Unit> {
    override fun invoke(value: RequestResult<AnticipationDetails>) {
        // cursor and offset belong to the companion, so every listener shares them; with offset 0,
        // next is 109, cursor becomes 109, and an odd next selects branch 95.
        val next = offset + 109
        cursor = next % 128
        val branch = if (next % 2 == 0) 43 else 95
        attachCallbacks(value)
        // Divides by zero whenever the counter is even
        if (branch == 43) {
            val quotient = 44 / 0
        }
    }

    /**
     * Success is registered before error on the same result object, which then decides which
     * handler runs; cursor is recomputed from offset, for example (0 + 69) % 128 = 69.
     */
    private fun attachCallbacks(value: RequestResult<AnticipationDetails>) {
        value.onSuccess(AnticipationCallback(owner))
        value.onError(InstallmentEventHandler(owner))
        cursor = (offset + 69) % 128
    }

    companion object {
        private var cursor: Int = 1
        private var offset: Int = 0
        private var table: CharArray = kotlin.CharArray(0)
        private var shift: Int = 290
        private var useForward: Boolean = true
        private var useReverse: Boolean = true
        /**
         * Takes one of three input forms chosen by the flags: bytes when useForward is set, chars
         * when only useReverse is set, otherwise ints; only the chosen array is dereferenced, so
         * it must not be null. Output position k reads input[size-1-k], looks up table at that
         * value plus i for bytes or minus i otherwise, and subtracts shift, so the result comes
         * out reversed.
         */
        @JvmStatic
        private fun decodeString(ints: IntArray?, cs: CharArray?, i: Int, bs: ByteArray?): String {
            synchronized(TableDecodeState.lock) {
                val table1 = table
                val shift1 = shift
                // useForward is tested first, so the byte path wins whenever both flags are true.
                if (useForward) {
                    val bytes = bs!!
                    TableDecodeState.length = bytes.size
                    val cs1 = CharArray(TableDecodeState.length)
                    TableDecodeState.index = 0
                    while (TableDecodeState.index < TableDecodeState.length) {
                        cs1[TableDecodeState.index] =
                            (table1[bytes[bytes.size - 1 - TableDecodeState.index] + i].code - shift1)
                                .toChar()
                        ++TableDecodeState.index
                    }
                    return String(cs1)
                }
                return if (useReverse) {
                    val chars = cs!!
                    val cs2 = CharArray(chars.size)
                    TableDecodeState.length = chars.size
                    TableDecodeState.index = 0
                    while (TableDecodeState.index < TableDecodeState.length) {
                        cs2[TableDecodeState.index] =
                            (table1[chars[chars.size - 1 - TableDecodeState.index].code - i].code - shift1)
                                .toChar()
                        ++TableDecodeState.index
                    }
                    String(cs2)
                } else {
                    val ints1 = ints!!
                    val cs1 = CharArray(ints1.size)
                    TableDecodeState.length = ints1.size
                    TableDecodeState.index = 0
                    while (TableDecodeState.index < TableDecodeState.length) {
                        cs1[TableDecodeState.index] =
                            (table1[ints1[ints1.size - 1 - TableDecodeState.index] - i].code -
                                shift1).toChar()
                        ++TableDecodeState.index
                    }
                    String(cs1)
                }
            }
        }
    }
}
