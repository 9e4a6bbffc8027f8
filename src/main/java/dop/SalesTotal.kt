/*
 * Builds the sales total text by resolving the provider's total amount and formatting it with a
 * fixed label. Start and end dates come from the period spec's two labels, each formatted with a
 * pattern that decode returns. decode reverses a 16-round pair cipher that uses four 16-bit keys,
 * under a shared lock.
 */
package dop

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import br.com.nornetro.core.entity.CalendarHolder

class SalesTotal(
    private val context: Context,
    private val summaryProvider: SaleCancellationValidate,
    calendarHolder: CalendarHolder,
    private val periodSpec: OpenSolicitation
) : SalesBase(null) {

    /**
     * Evaluated in declaration order during construction, after SalesBase is initialised.
     */
    private val startDate = ChildInsets.format(
        periodSpec.firstLabel(calendarHolder),
        decode(charArrayOf(), 9 - TextUtils.indexOf("", '0', 0))
    )
    private val endDate = ChildInsets.format(
        periodSpec.secondLabel(calendarHolder),
        decode(charArrayOf(), 10 - Gravity.getAbsoluteGravity(0, 0))
    )
    private val yearMonthTotal = "total das vendas"

    /**
     * Resolves the amount again on every call, with no caching.
     */
    fun renderAmount() = ChildRenderer.resolve(summaryProvider.totalAmount(), true)

    fun render() = PostalCode.format(context, yearMonthTotal, renderAmount())

    companion object {
        // K1 and K0 feed the first half-round, K2 and K3 the second.
        private val K0 = (0xE9F1).toChar()
        private val K1 = (0x84E5).toChar()
        private val K2 = (0x1181).toChar()
        private val K3 = (0x6270).toChar()

        // Deciphers pairs of chars in 16 rounds and keeps the first `length` chars.
        private fun decode(encoded: CharArray, length: Int): String {
            // CipherState.index is shared, so calls are serialised.
            synchronized(CipherState.lock) {
                // encoded must have even length, or the read at index + 1 goes out of bounds.
                val result = CharArray(encoded.size)
                CipherState.index = 0
                val pair = CharArray(2)
                while (CipherState.index < encoded.size) {
                    pair[0] = encoded[CipherState.index]
                    pair[1] = encoded[CipherState.index + 1]
                    // The sum stays an Int and drops by 40503 each round, while char results
                    // truncate to 16 bits.
                    var sum = 58224
                    for (i in 0 until 16) {
                        pair[1] = (pair[1].code - ((pair[0].code + sum) xor ((pair[0].code shl 4) + K1.code)
                                xor ((pair[0].code ushr 5) + K0.code))).toChar()
                        // Order matters: this half uses the pair[1] value just updated.
                        pair[0] = (pair[0].code - ((pair[1].code + sum) xor ((pair[1].code shl 4) + K2.code)
                                xor ((pair[1].code ushr 5) + K3.code))).toChar()
                        sum -= 40503
                    }
                    result[CipherState.index] = pair[0]
                    result[CipherState.index + 1] = pair[1]
                    CipherState.index += 2
                }
                // length must not exceed encoded.size; trailing chars past it are dropped.
                return String(result, 0, length)
            }
        }
    }
}
