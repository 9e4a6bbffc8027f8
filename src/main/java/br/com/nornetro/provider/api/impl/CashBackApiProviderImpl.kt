/*
 * Adapts CashBackApi to CashBackApiProvider. Both methods send a start and end date to a
 * CashBackApi call, then unwrap the reply through ConfirmationResponseV3.Creator into a
 * ContentResponse holding a CashBackResponse list. They return its data, or an empty list when
 * data is null. The companion holds a char table, an offset and two flags that select which input
 * decodeCash reads. decodeCash walks that input from the last element to the first, uses each
 * value shifted by index as a table position, and subtracts the offset to produce each output
 * char. Its loop length and position are kept in CryptoStateThird and changed only while holding
 * that object's lock.
 */
package br.com.nornetro.provider.api.impl

import br.com.nornetro.entity.api.response.CashBackResponse
import br.com.nornetro.entity.api.response.ContentResponse
import br.com.nornetro.provider.api.CashBackApi
import br.com.nornetro.provider.api.CashBackApiProvider
import crypto.ConfirmationResponseV3
import crypto.CryptoStateThird

class CashBackApiProviderImpl(private val cashBackApi: CashBackApi) : CashBackApiProvider {

    override fun getCashBackDetailsValue(startDate: String, endDate: String): List<CashBackResponse> {
        val content: ContentResponse<List<CashBackResponse>> = ConfirmationResponseV3.Creator.unwrap(cashBackApi.getDetails(startDate, endDate))
        return content.data ?: emptyList()
    }

    /**
     * Follows the same unwrap and null fallback as getCashBackDetailsValue, but calls
     * getSummarizedValue.
     */
    override fun getCashBackSummarizedValue(startDate: String, endDate: String): List<CashBackResponse> {
        val content: ContentResponse<List<CashBackResponse>> = ConfirmationResponseV3.Creator.unwrap(cashBackApi.getSummarizedValue(startDate, endDate))
        return content.data ?: emptyList()
    }

    companion object {
        /**
         * Subtracted from every table char that decodeCash reads.
         */
        @JvmStatic private var offsetValue = 245
        /**
         * Table indexed by decodeCash; every computed position must fall inside it.
         */
        @JvmStatic private var encodedChars = charArrayOf()
        /**
         * When true, decodeCash reads bytes and never touches chars or ints.
         */
        @JvmStatic private var useBytes = true
        /**
         * Read only when useBytes is false: true selects chars, and false selects ints.
         */
        @JvmStatic private var useChars = true

        // Decodes an obfuscated string by looking its chars up in reverse order in the table.
        private fun decodeCash(ints: IntArray?, chars: CharArray?, index: Int, bytes: ByteArray): String {

            // Length and position live in CryptoStateThird rather than locals, so the lock keeps
            // concurrent calls from overwriting them.
            synchronized(CryptoStateThird.lock) {
                val toKrypt = encodedChars
                val offset = offsetValue
                val result: CharArray

                if (useBytes) {
                    CryptoStateThird.length = bytes.size
                    result = CharArray(CryptoStateThird.length)
                    CryptoStateThird.index = 0
                    while (CryptoStateThird.index < CryptoStateThird.length) {
                        // Output slot i reads input slot length-1-i, which reverses the order. For
                        // input bytes [5, 9], the first output char is table[9+index]-offset and
                        // the second is table[5+index]-offset. Bytes are signed, so a negative
                        // byte points to a lower table position.
                        result[CryptoStateThird.index] = (toKrypt[bytes[CryptoStateThird.length - 1 - CryptoStateThird.index] + index].toInt() - offset).toChar()
                        CryptoStateThird.index++
                    }
                } else {
                    if (useChars) {
                        CryptoStateThird.length = chars!!.size
                        result = CharArray(CryptoStateThird.length)
                        CryptoStateThird.index = 0
                        while (CryptoStateThird.index < CryptoStateThird.length) {
                            // The char branch subtracts index where the byte branch adds it, and
                            // the !! above requires chars to be non-null here.
                            result[CryptoStateThird.index] = (toKrypt[chars[CryptoStateThird.length - 1 - CryptoStateThird.index].toInt() - index].toInt() -
                                    offset).toChar()
                            CryptoStateThird.index++
                        }
                    } else {
                        // ints must be non-null on this path. Like chars, each value has index
                        // subtracted before the table lookup.
                        CryptoStateThird.length = ints!!.size
                        result = CharArray(CryptoStateThird.length)
                        CryptoStateThird.index = 0
                        while (CryptoStateThird.index < CryptoStateThird.length) {
                            result[CryptoStateThird.index] = (toKrypt[ints[CryptoStateThird.length - 1 - CryptoStateThird.index] - index].toInt() - offset).toChar()
                            CryptoStateThird.index++
                        }
                    }
                }
                // The result has exactly as many chars as the chosen input has elements.
                return String(result)
            }
        }
    }
}
