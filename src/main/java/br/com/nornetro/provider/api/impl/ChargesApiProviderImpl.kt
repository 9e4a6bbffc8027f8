/*
 * Adapts ChargesApi calls into plain results: each raw response goes through ResponseUnwrapper,
 * and a null data field in the ContentResponse envelope is replaced by an empty default. The
 * grouping keys are joined into one query string with a separator that the companion's
 * decodeString rebuilds at call time. decodeString holds DecodeState.lock because it uses the
 * shared DecodeState.index as its loop counter.
 */
package br.com.nornetro.provider.api.impl

import br.com.nornetro.entity.api.response.AdjustmentTypeResponse
import br.com.nornetro.entity.api.response.ChargeDetailsResponse
import br.com.nornetro.entity.api.response.ContentResponse
import br.com.nornetro.entity.api.response.GroupedChargesResponse
import br.com.nornetro.provider.api.ChargesApi
import br.com.nornetro.provider.api.ChargesApiProvider
import common.DecodeState
import common.ResponseUnwrapper

class ChargesApiProviderImpl(
    private val chargesApi: ChargesApi
) : ChargesApiProvider {

    override fun getSummarizedGrouped(
        startDate: String,
        endDate: String,
        groupBy: List<String>
    ): List<GroupedChargesResponse> {
        val response = ResponseUnwrapper.unwrap<ContentResponse<List<GroupedChargesResponse>>>(
            chargesApi.getSummarizedGrouped(
                startDate = startDate,
                endDate = endDate,
                groupBy = groupBy.joinToString(decodeString(byteArrayOf(), false, intArrayOf()).intern())
            )
        )
        // A null data field gives an empty list rather than null, so callers never need a null
        // check.
        return response.data ?: emptyList()
    }

    override fun getChargesDetails(date: String): ChargeDetailsResponse {
        // The same date is sent as both start and end, so the query covers exactly one day.
        val response = ResponseUnwrapper.unwrap<ContentResponse<ChargeDetailsResponse>>(
            chargesApi.getChargesDetails(
                date = date,
                endDate = date
            )
        )
        return response.data ?: ChargeDetailsResponse()
    }

    /**
     * This endpoint has no ContentResponse envelope, so it is unwrapped straight to the list.
     */
    override fun getAdjustmentTypes(): List<AdjustmentTypeResponse> =
        ResponseUnwrapper.unwrap<List<AdjustmentTypeResponse>>(chargesApi.getAdjustmentTypes())

    companion object {
        // Every decoded string is a slice of this table, chosen by the offset and length in
        // params.
        private val encodedChars = charArrayOf()

        /**
         * Rebuilds a string from a slice of the encoded character table: optional
         * delta decoding, rotation, reversal and a subtracted shift.
         */
        private fun decodeString(bytes: ByteArray?, reverse: Boolean, params: IntArray): String {
            // The lock matters because DecodeState.index is shared state, and concurrent callers
            // would corrupt each other's loop position.
            return synchronized(DecodeState.lock) {
                // params must hold at least four values, and offset plus length must fit inside
                // encodedChars, or the array accesses and System.arraycopy throw.
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var chars = CharArray(length)
                System.arraycopy(encodedChars, offset, chars, 0, length)
                if (bytes != null) {
                    val decoded = CharArray(length)
                    DecodeState.index = 0
                    var previous = '\u0000'
                    // Each output character is twice the input code, plus 1 when its flag byte is
                    // 1, minus the previous output; for example codes 40 (flag 1) then 50 (flag 0)
                    // give 81, then 100 - 81 = 19.
                    while (DecodeState.index < length) {
                        if (bytes[DecodeState.index].toInt() == 1) {
                            decoded[DecodeState.index] =
                                ((chars[DecodeState.index].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            decoded[DecodeState.index] =
                                ((chars[DecodeState.index].code shl 1) - previous.code).toChar()
                        }
                        previous = decoded[DecodeState.index]
                        DecodeState.index++
                    }
                    chars = decoded
                }
                // Rotates left by rotation, which must not exceed length; for example "abcde" with
                // rotation 2 gives head 3 and "cdeab".
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val head = length - rotation
                    System.arraycopy(copy, 0, chars, head, rotation)
                    System.arraycopy(copy, rotation, chars, 0, head)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        reversed[DecodeState.index] = chars[length - DecodeState.index - 1]
                        DecodeState.index++
                    }
                    chars = reversed
                }
                if (shift > 0) {
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        // params[2] is the same value as shift, subtracted from every character
                        // code.
                        chars[DecodeState.index] = (chars[DecodeState.index].code - params[2]).toChar()
                        DecodeState.index++
                    }
                }
                String(chars)
            }
        }
    }
}
