/*
 * Adapts BlocksApi to BlocksApiProvider. Each method forwards its arguments to the matching
 * BlocksApi call and passes the reply through ConfirmationResponseV3.Creator.unwrap. Where the
 * unwrapped content has a nullable data field, a null is replaced by an empty list or a new
 * BlocksRationalResponse. A companion decoder rebuilds text from a char array two chars at a time,
 * using four key chars and a position held in CryptoStateSecond under its lock.
 * getSummarizedGrouped uses that text as the separator when it joins groupBy.
 */
package br.com.nornetro.provider.api.impl

import android.graphics.Color
import br.com.nornetro.entity.api.response.BlocksDetailsResponse
import br.com.nornetro.entity.api.response.BlocksRationalResponse
import br.com.nornetro.entity.api.response.GroupedBlocksResponse
import br.com.nornetro.provider.api.BlocksApi
import br.com.nornetro.provider.api.BlocksApiProvider
import crypto.ConfirmationResponseV3
import crypto.CryptoStateSecond

class BlocksApiProviderImpl (private val blocksApi: BlocksApi)
    : BlocksApiProvider {

    override fun getSummarizedGrouped(startDate: String,
                                      endDate: String,
                                      groupBy: List<String>): List<GroupedBlocksResponse> {
        // groupBy is flattened into one string joined with the decoded separator, so an empty list
        // sends an empty string; a null data field in the reply becomes an empty list.
        return ConfirmationResponseV3.Creator.unwrap(blocksApi.getSummarizedGrouped(startDate,
            endDate,
            groupBy.joinToString(decodeText(charArrayOf(), -16777215 - Color.rgb(0, 0, 0)).intern())))
            .data ?: emptyList()
    }

    override fun getBlocksDetails(date: String, groupBy: String): BlocksDetailsResponse {
        // The single date is passed as both the start and end arguments, and the unwrapped value
        // is returned with no null fallback.
        return ConfirmationResponseV3.Creator.unwrap(blocksApi.getBlocksDetails(date, date, groupBy))
    }

    override fun getBlocksRational(pv: Int, paymentId: String): BlocksRationalResponse {
        // A null data field yields a default-constructed BlocksRationalResponse instead of null.
        return ConfirmationResponseV3.Creator.unwrap(blocksApi.getBlocksRational(pv, paymentId)).data ?:
        BlocksRationalResponse()
    }

    companion object {
        /**
         * The four key chars enter every round of decodeText: key0 and key1 adjust the second char
         * of a pair, and key2 and key3 adjust the first.
         */
        @JvmStatic private var key0 = '\u1cd7'
        @JvmStatic private var key1 = '\u7b9e'
        @JvmStatic private var key2 = '\u6397'
        @JvmStatic private var key3 = '\u7f2b'

        // Decodes an obfuscated string, two chars per block over 16 rounds.
        private fun decodeText(ints: CharArray, length: Int): String {
            // The loop position lives in the shared CryptoStateSecond.index rather than a local,
            // so the lock keeps two callers from moving it at the same time.
            synchronized(CryptoStateSecond.lock) {
                var index: Int
                var result = CharArray(ints.size)
                CryptoStateSecond.index = 0
                val toKrypt = CharArray(2)
                // The input is consumed in pairs, so ints must hold an even number of chars.
                while (CryptoStateSecond.index < ints.size) {
                    toKrypt[0] = ints[CryptoStateSecond.index]
                    toKrypt[1] = ints[CryptoStateSecond.index + 1]
                    // Each pair restarts from the same value, which drops by 0x9e37 after each of
                    // the 16 rounds.
                    index = 58224
                    for (caught in 0 until 8 * 2) {
                        // The second char is updated from the first, then the first from the
                        // already updated second, so the two lines cannot swap. toChar keeps only
                        // the low 16 bits of each result.
                        toKrypt[1] = (toKrypt[1].toInt() - ((toKrypt[0].toInt() + index) xor ((toKrypt[0].toInt() shl 4) + key0.toInt()) xor ((toKrypt[0].toInt() ushr 5) + key1.toInt()))).toChar()
                        toKrypt[0] = (toKrypt[0].toInt() - ((toKrypt[1].toInt() + index) xor ((toKrypt[1].toInt() shl 4) + key2.toInt()) xor ((toKrypt[1].toInt() ushr 5) + key3.toInt()))).toChar()
                        index -= 0x9e37
                    }

                    result[CryptoStateSecond.index] = toKrypt[0]
                    result[CryptoStateSecond.index + 1] = toKrypt[1]
                    CryptoStateSecond.index += 2
                }

                // Only the first length chars become the string, so length must not exceed
                // ints.size.
                val text = String(result, 0, length)
                return text
            }
        }
    }
}
