/*
 * Fetches service receipts and receipt details through the API provider. Each call runs
 * asynchronously via CoroutineRunner.runAsync and returns a Deferred. A successful call is wrapped
 * in RequestSuccess, and a thrown Error becomes a RequestFailure, so callers await a RequestResult
 * instead of catching. The receipt list call turns a page number into an offset and joins the
 * receipt type values with a separator that a companion helper builds at run time by reversing a
 * two-char block cipher under a shared lock.
 */
package repository

import android.view.KeyEvent
import br.com.nornetro.entity.servicereceipt.ReceiptDetail
import br.com.nornetro.entity.servicereceipt.ReceiptFilter
import br.com.nornetro.entity.servicereceipt.RequestMachineReceiptDetail
import br.com.nornetro.entity.servicereceipt.ServiceReceipts
import br.com.nornetro.entity.servicereceipt.ServiceReceiptsDetailResponse
import br.com.nornetro.network.errors.Error
import br.com.nornetro.provider.api.ServiceReceiptApiProvider
import kotlinx.coroutines.Deferred

/**
 * Implements ServiceReceiptSource; its only state is the injected API provider.
 */
class ServiceReceiptRepository(private val receiptApiProvider: ServiceReceiptApiProvider) :
    ServiceReceiptSource {


    override fun getReceipts(
        filter: ReceiptFilter,
        page: Int
    ): Deferred<RequestResult<ServiceReceipts>> {
        return CoroutineRunner.runAsync {
            // A negative page is treated as the first one
            val pageIndex = if (page < 0) 0 else page
            try {

                // The offset is limit times page: with limit 20 and page 2 the request skips 40
                // receipts and asks for 20. Dates are converted only when set; otherwise null is
                // passed.
                RequestSuccess(
                    receiptApiProvider.getReceipts(
                        filter.pvs,
                        filter.startDate?.toApiDate(),
                        filter.endDate?.toApiDate(),
                        filter.limit * pageIndex,
                        filter.limit,
                        filter.receiptTypes.joinToString(
                            decodeString(
                                charArrayOf(),
                                -KeyEvent.getModifierMetaStateMask().toByte()
                            ).intern()
                        ) { it.value }
                    )
                )
            } catch (error: Error) {

                // Only Error is caught, so any other exception is not turned into a RequestFailure
                // here.
                RequestFailure(error)
            }
        }
    }

    override fun getReceiptDetail(
        filter: ReceiptFilter, organizationId: String,
        receiptId: String
    ): Deferred<RequestResult<ReceiptDetail>> {
        return CoroutineRunner.runAsync {
            try {

                // The raw detail response is mapped to a ReceiptDetail by toDetail before it is
                // wrapped.
                RequestSuccess(
                    receiptApiProvider.getDetails(
                        filter.pvs,
                        organizationId,
                        receiptId
                    ).toDetail()
                )
            } catch (error: Error) {

                RequestFailure(error)
            }
        }
    }

    companion object {

        /**
         * These are the four key words for decodeString's rounds: KEY_0 and KEY_1 update the first
         * char of each pair, and KEY_2 and KEY_3 update the second.
         */
        private const val KEY_0 = '\uc45f'
        private const val KEY_1 = '\ua3da'
        private const val KEY_2 = '\uc8bf'
        private const val KEY_3 = '\u229c'

        private fun ServiceReceiptsDetailResponse.toDetail(): ReceiptDetail = RequestMachineReceiptDetail(this)

        // Decrypts an embedded string two chars at a time with 16 TEA-style rounds
        private fun decodeString(chars: CharArray, length: Int): String {
            // The lock guards DecoderState.index, which is shared; without it, concurrent calls
            // would overwrite each other's position.
            synchronized(DecoderState.lock) {
                val decoded = CharArray(chars.size)
                DecoderState.index = 0
                val block = CharArray(2)
                // Chars are consumed in pairs, so the input length must be even.
                while (DecoderState.index < chars.size) {
                    block[0] = chars[DecoderState.index]
                    block[1] = chars[DecoderState.index + 1]
                    // The sum starts at 58224 and drops by 40503 each round, undoing the rounds in
                    // reverse order. Each result is narrowed back to 16 bits by toChar.
                    var sum = 58224
                    for (round in 0 until 16) {
                        block[1] = (block[1].code - ((block[0].code + sum)
                                xor ((block[0].code shl 4) + KEY_2.code)
                                xor ((block[0].code ushr 5) + KEY_3.code))).toChar()
                        block[0] = (block[0].code - ((block[1].code + sum)
                                xor ((block[1].code shl 4) + KEY_0.code)
                                xor ((block[1].code ushr 5) + KEY_1.code))).toChar()
                        sum -= 40503
                    }
                    decoded[DecoderState.index] = block[0]
                    decoded[DecoderState.index + 1] = block[1]
                    DecoderState.index += 2
                }
                // Only the first length chars are returned, so length must lie between 0 and the
                // input size.
                return String(decoded, 0, length)
            }
        }
    }

}
