/*
 * Wraps the receipt service API: getReceipts runs the paged receipt call, reads two paging counts
 * from the response headers and packs them with the body into ServiceReceipts, while getDetails
 * returns the detail call's body directly. Both calls go through shared execute helpers, and the
 * first also passes ServiceReceiptsErrorConverter. The header names and fallback values come from
 * decryptString, which builds strings from slices of the companion keyChars array while holding
 * DecodeState.lock.
 */
package br.com.nornetro.provider.api.impl

import br.com.nornetro.entity.servicereceipt.ServiceReceipts
import br.com.nornetro.entity.servicereceipt.ServiceReceiptsDetailResponse
import br.com.nornetro.provider.api.ServiceReceiptApi
import br.com.nornetro.provider.api.ServiceReceiptApiProvider
import br.com.nornetro.provider.api.errorConverter.ServiceReceiptsErrorConverter

import crypto.DecodeState
import crypto.executeForBody
import crypto.executeWithHeaders

class ServiceReceiptProviderImpl(private val serviceApi: ServiceReceiptApi) :
    ServiceReceiptApiProvider {

    override fun getReceipts(
        pvs: Int,
        startDate: String?,
        endDate: String?,
        offset: Int,
        limit: Int,
        receiptTypes: String?
    ): ServiceReceipts {
        // executeWithHeaders yields a pair that is destructured into the body and a header map,
        // and the converter is handed over for error responses.
        val (data, headers) = serviceApi.getReceipts(
            pvs = pvs,
            startDate = startDate,
            endDate = endDate,
            offset = offset,
            limit = limit,
            receiptTypes = receiptTypes
        ).executeWithHeaders(ServiceReceiptsErrorConverter())

        // When a header is absent, the fallback string from decryptString is used, so both counts
        // are always non-null Strings.
        val totalPages = headers[decryptString(byteArrayOf(), false, intArrayOf())] ?: decryptString(byteArrayOf(), false, intArrayOf())
        val totalElements = headers[decryptString(byteArrayOf(), true, intArrayOf())] ?: decryptString(byteArrayOf(), false, intArrayOf())

        // toInt throws NumberFormatException if the header or fallback text is not a decimal
        // integer.
        return ServiceReceipts(totalPages.toInt(), totalElements.toInt(), data)
    }

    override fun getDetails(
        pvs: Int,
        registerKey: String?,
        receiptId: String?
    ): ServiceReceiptsDetailResponse {
        return serviceApi.getDetails(
            pvs = pvs,
            registerKey = registerKey,
            receiptId = receiptId
        ).executeForBody()
    }

    // Decodes a string from keyChars: optional bit unfolding, rotation, reversal and a shift by params[2].
    private fun decryptString(
        bits: ByteArray?,
        reverse: Boolean,
        params: IntArray
    ): String {
        // DecodeState.index is shared loop state, so the lock stops concurrent calls from
        // advancing each other's counter.
        return synchronized(DecodeState.lock) {
            // params[0] is the start offset into keyChars and params[1] is the length, so the
            // slice must lie inside keyChars or arraycopy throws.
            val source = CharArray(params[1])
            System.arraycopy(keyChars, params[0], source, 0, params[1])
            val result: CharArray
            if (bits != null) {
                result = CharArray(params[1])
                DecodeState.index = 0
                var c = 0.toChar()
                // Each output char is the source char doubled, plus the bit, minus the previous
                // output char (0 at first); for example, source 'A' (65) with bit 1 gives 131.
                while (DecodeState.index < params[1]) {
                    if (bits[DecodeState.index].toInt() == 1) {
                        result[DecodeState.index] = ((source[DecodeState.index].toInt() shl 1) + 1 - c.toInt()).toChar()
                    } else {
                        result[DecodeState.index] = ((source[DecodeState.index].toInt() shl 1) - c.toInt()).toChar()
                    }
                    c = result[DecodeState.index]
                    DecodeState.index++
                }
            } else {
                result = source
            }
            if (params[3] > 0) {
                val copy = CharArray(params[1])
                System.arraycopy(result, 0, copy, 0, params[1])
                // Rotates left by params[3]: with length 5 and params[3] 2, "abcde" becomes
                // "cdeab".
                val split = params[1] - params[3]
                System.arraycopy(copy, 0, result, split, params[3])
                System.arraycopy(copy, params[3], result, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(params[1])
                DecodeState.index = 0
                while (DecodeState.index < params[1]) {
                    reversed[DecodeState.index] = result[(params[1] - DecodeState.index) - 1]
                    DecodeState.index++
                }
                System.arraycopy(reversed, 0, result, 0, params[1])
            }
            // The shift by params[2] comes last, after rotation and reversal, so it applies to the
            // already reordered chars.
            if (params[2] > 0) {
                DecodeState.index = 0
                while (DecodeState.index < params[1]) {
                    result[DecodeState.index] = (result[DecodeState.index].toInt() - params[2]).toChar()
                    DecodeState.index++
                }
            }
            String(result)
        }
    }
    companion object {
        private var keyChars = charArrayOf()
    }
}
