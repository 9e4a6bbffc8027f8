/*
 * Fetches sales data from startDate up to the filter date and summaries from the next day to
 * endDate, then merges the two lists through ReceivablesRepository.mergePeriods. It returns only
 * the periods inside the requested range. A private pair-based decoder, guarded by a shared lock,
 * uses the four file-level key chars.
 */
package crypto

import android.view.Gravity

import br.com.nornetro.entity.api.response.SalesSummaryItem
import br.com.nornetro.entity.receivables.ReceivablesPeriod

import java.util.Date

import kotlinx.coroutines.Deferred

/**
 * Key chars for decrypt: key1 and key2 alter the second char of each pair, key3 and key4 the
 * first.
 */
private val key1 = '\uf1c8'
private val key2 = '\u0415'
private val key3 = '\u0235'
private val key4 = '\uf0cd'

suspend fun ReceivablesRepository.loadReceivablesPeriods(
    startDate: Date,
    endDate: Date,
    userType: String
): RequestResult<List<ReceivablesPeriod>> {
    return try {
        val salesSummaryRaw: ArrayList<SalesSummaryItem> = arrayListOf()
        val prePaidSummaryRaw: ArrayList<SalesSummaryItem> = arrayListOf()
        val salesSummary: ArrayList<ReceivablesPeriod> = arrayListOf()

        // With a filter date on the 10th, sales cover startDate to the 10th and the other request
        // covers the 11th to endDate, so no day is fetched twice.
        val referenceDate = dateFilter.date.withoutTime()
        val nextDate = dateFilter.date.withoutTime().plusDays(1)
        val prePaidRequest: Deferred<RequestResult<List<SalesSummaryItem>>> =
            salesSummaryService.getSalesSummary(nextDate, endDate, userType)
        val salesRequest = receivablesService.getReceivablesSummary(
            startDate,
            referenceDate,
            decrypt(charArrayOf(), Gravity.getAbsoluteGravity(0, 0) + 24).intern(),
            userType = userType
        )

        // A failed RequestResult is skipped rather than returned, which leaves that list empty
        // while the merge still runs.
        prePaidRequest.await().onSuccess { prePaidSummaryRaw.addAll(it) }
        salesRequest.await().onSuccess { salesSummaryRaw.addAll(it) }

        salesSummary.addAll(
            ReceivablesRepository.mergePeriods(
                salesSummaryRaw,
                prePaidSummaryRaw
            )
        )

        // Keep only the periods that lie fully inside the requested range.
        RequestSuccess(salesSummary.filter {
            it.startDate >= startDate.withoutTime() &&
                    it.endDate <= endDate.withoutTime()
        })
    } catch (error: br.com.nornetro.network.errors.Error) {
        // Only this network Error type becomes a RequestFailure; other exceptions reach the
        // caller.
        RequestFailure(error)
    }
}

// Decodes a string stored as pairs of chars with a 16-round block cipher.
private fun decrypt(encoded: CharArray, length: Int): String {
    // The loop index is shared in StringDecodeState, so the lock stops concurrent calls from
    // moving each other's position.
    synchronized(StringDecodeState.lock) {
        val decoded = CharArray(encoded.size)
        StringDecodeState.index = 0
        val block = CharArray(2)
        while (StringDecodeState.index < encoded.size) {
            block[0] = encoded[StringDecodeState.index]
            block[1] = encoded[StringDecodeState.index + 1]
            var sum = 58224
            // Each round subtracts a mix of the other char, the running sum and two keys; toChar
            // keeps the low 16 bits, so values wrap.
            repeat(16) {
                block[1] = (block[1].code - ((block[0].code + sum) xor
                        ((block[0].code shl 4) + key1.code) xor
                        ((block[0].code ushr 5) + key2.code))).toChar()
                block[0] = (block[0].code - ((block[1].code + sum) xor
                        ((block[1].code shl 4) + key3.code) xor
                        ((block[1].code ushr 5) + key4.code))).toChar()
                sum -= 40503
            }
            decoded[StringDecodeState.index] = block[0]
            decoded[StringDecodeState.index + 1] = block[1]
            StringDecodeState.index += 2
        }
        return String(decoded, 0, length)
    }
}
