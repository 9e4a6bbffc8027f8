/*
 * Implements PaymentLinkGateway by handing each operation's arguments to the injected
 * extraCallback object and passing what it returns to RequestAdapterV3.onNavigationEvent. The
 * result is cast to the response type that operation expects: limit value, detail, delete,
 * reversal, list, create or dashboard. The opt-in call discards the result. Every public method
 * also steps the shared companion counters flowA and flowB modulo 128. A private routine builds
 * strings from the companion byte or short table while holding DecodeScratch.lock.
 */
package dop

import br.com.nornetro.paymentlink.entity.request.CreatePaymentLinkRequest
import br.com.nornetro.paymentlink.entity.request.PaymentLinkOptInRequest
import br.com.nornetro.paymentlink.entity.request.PaymentLinkReversalRequest
import br.com.nornetro.paymentlink.entity.response.CreatePaymentLinkResponse
import br.com.nornetro.paymentlink.entity.response.PaymentLinkDashResponse
import br.com.nornetro.paymentlink.entity.response.PaymentLinkDeleteResponse
import br.com.nornetro.paymentlink.entity.response.PaymentLinkDetailResponse
import br.com.nornetro.paymentlink.entity.response.PaymentLinkLimitValueResponse
import br.com.nornetro.paymentlink.entity.response.PaymentLinkListResponse
import br.com.nornetro.paymentlink.entity.response.PaymentLinkReversalResponse

import java.math.BigDecimal

class PaymentLinkService(private val extraCallback: CreditCreateProposalRequest) : PaymentLinkGateway {


    companion object {
        /**
         * The routine adds this to its firstChar argument to form the first char of every string
         * it builds.
         */
        private const val DECODE_OFFSET = -1880190621

        // Shared flow counters, updated on every call.
        private var flowA = 1
        private var flowB: Int = 0
        /**
         * The routine reads from decodeBytes whenever it is non-null and falls back to
         * decodeShorts only when it is null. decodeBase is added to every caller offset to get an
         * absolute index.
         */
        private var decodeShorts: ShortArray? = null
        private var decodeBase = -652571037
        private var decodeBytes: ByteArray? = byteArrayOf()
        private var decodeStep = 45
    }


    /**
     * Length is lengthSeed + decodeStep, unless that sum is -1, in which case the length is read
     * from the table slot at decodeBase + offset. The first char comes from firstChar, and each
     * later char is the previous char plus ((stored + addend), narrowed to the table's element
     * type, XOR mask). Table elements are read backwards.
     */
    private fun extraCallback(offset: Int, lengthSeed: Int, firstChar: Int, mask: Byte, addend: Short): String {
        val result: String
        synchronized(DecodeScratch.lock) {
            val builder = StringBuilder()
            var length = lengthSeed + decodeStep
            var zero = 0
            // A length of -1 means the real length is stored in the data itself.
            val lengthFromData: Int = if (length == -1) 1 else 0
            if (lengthFromData != 0) {
                length = if (decodeBytes != null) {
                    val stored = (decodeBytes!![decodeBase + offset] + decodeStep).toByte()
                    stored.toInt()
                } else {
                    val stored = (decodeShorts!![decodeBase + offset] + decodeStep).toShort()
                    stored.toInt()
                }
            }
            // A length of zero or less yields an empty string.
            if (length > 0) {
                // When the length comes from the data, it occupies slot decodeBase + offset, and
                // the extra 1 skips it. For example, a stored length of 3 starts at base + offset
                // + 2 and reads two elements down to base + offset + 1.
                DecodeScratch.pos = offset + length - 2 + decodeBase + (if (lengthFromData != 0) 1 else zero)
                DecodeScratch.ch = (firstChar + DECODE_OFFSET).toChar()
                builder.append(DecodeScratch.ch)
                DecodeScratch.prev = DecodeScratch.ch
                DecodeScratch.step = 1
                while (DecodeScratch.step < length) {
                    if (decodeBytes != null) {
                        val stored = decodeBytes!![DecodeScratch.pos--]
                        // The cast to Byte wraps the sum into -128..127 before the XOR, so the
                        // adjustment added to the previous char can be negative.
                        DecodeScratch.ch = (DecodeScratch.prev + ((stored + addend).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val stored = decodeShorts!![DecodeScratch.pos--]
                        DecodeScratch.ch = (DecodeScratch.prev + ((stored + addend).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(DecodeScratch.ch)
                    DecodeScratch.prev = DecodeScratch.ch
                    DecodeScratch.step++
                }
            }
            result = builder.toString()
        }
        return result
    }

    override fun ICustomTabsCallback(companyId: String): BigDecimal {
        val flow = flowB + 15
        flowA = flow % 128
        val parity = flow % 2
        // The cast throws ClassCastException if the adapter returns anything other than
        // PaymentLinkLimitValueResponse.
        val valueLimitPaymentLink = (RequestAdapterV3.onNavigationEvent(extraCallback.ICustomTabsCallback(companyId)) as PaymentLinkLimitValueResponse).valueLimitPaymentLink
        val flowEnd = flowB + 91
        flowA = flowEnd % 128
        // This returns the limit when flowB + 91 is odd.
        if ((if (flowEnd % 2 != 0) 1 else 0) != 0) {
            return valueLimitPaymentLink
        }
        (null as PaymentLinkService?)!!.superHashCode()
        return valueLimitPaymentLink
    }

    override fun ICustomTabsCallback(companyId: String, paymentLinkId: String): PaymentLinkDetailResponse {
        val flow = flowA + 43
        flowB = flow % 128
        val parity = flow % 2
        // The detail lookup maps to extraCallbackWithResult on the delegate, so the delegate's
        // method names do not line up with the gateway's.
        val response = RequestAdapterV3.onNavigationEvent(extraCallback.extraCallbackWithResult(companyId, paymentLinkId)) as PaymentLinkDetailResponse
        val flowEnd = flowA + 31
        flowB = flowEnd % 128
        if ((if (flowEnd % 2 == 0) 1 else 0) != 1) {
            (null as PaymentLinkService?)!!.superHashCode()
            return response
        }
        return response
    }

    override fun extraCallbackWithResult(companyId: String,
                                         paymentLinkId: String): PaymentLinkDeleteResponse {
        val flow = flowA + 3
        flowB = flow % 128
        val parity = flow % 2
        // Deletion goes through the two-string ICustomTabsCallback overload on the delegate.
        val response = RequestAdapterV3.onNavigationEvent(extraCallback.ICustomTabsCallback(companyId, paymentLinkId)) as PaymentLinkDeleteResponse
        val flowEnd = flowA + 119
        flowB = flowEnd % 128
        val parityEnd = flowEnd % 2
        return response
    }


    override fun extraCallbackWithResult(companyId: String, request: PaymentLinkOptInRequest) {
        val flow = flowA + 87
        flowB = flow % 128
        val parity = flow % 2
        // Whatever the adapter returns is dropped. Only the delegate call and any exception it
        // throws reach the caller.
        RequestAdapterV3.onNavigationEvent(extraCallback.ICustomTabsCallback(companyId, request))
        val flowEnd = flowB + 97
        flowA = flowEnd % 128
        val parityEnd = flowEnd % 2
    }

    override fun onMessageChannelReady(companyId: String, paymentLinkId: String,
                                       request: PaymentLinkReversalRequest): PaymentLinkReversalResponse {
        val flow = flowA + 117
        flowB = flow % 128
        val parity = flow % 2
        // The reversal request is forwarded unchanged along with both identifiers.
        val response = RequestAdapterV3.onNavigationEvent(extraCallback.onNavigationEvent(companyId, paymentLinkId, request)) as PaymentLinkReversalResponse
        val flowEnd = flowB + 25
        flowA = flowEnd % 128
        val parityEnd = flowEnd % 2
        return response
    }

    override fun onNavigationEvent(filter: PaymentLinkListFilter): PaymentLinkListResponse {
        val flow = flowB + 45
        flowA = flow % 128
        val parity = flow % 2
        // Seven filter accessors are read in this fixed order and passed positionally, so
        // reordering them would send values to the wrong parameters.
        val response = RequestAdapterV3.onNavigationEvent(extraCallback.ICustomTabsCallback(filter.ICustomTabsCallback(), filter.`ICustomTabsCallback$Stub`(), filter.extraCallbackWithResult(), filter.onRelationshipValidationResult(),
                filter.onMessageChannelReady(), filter.onNavigationEvent(), filter.extraCallback())) as PaymentLinkListResponse
        val flowEnd = flowB + 105
        flowA = flowEnd % 128
        val parityEnd = flowEnd % 2
        return response
    }

    override fun onNavigationEvent(companyId: String, request: CreatePaymentLinkRequest): CreatePaymentLinkResponse {
        val flow = flowB + 113
        flowA = flow % 128
        val parity = flow % 2
        // The creation request goes to the delegate's two-argument extraCallback overload.
        val response = RequestAdapterV3.onNavigationEvent(extraCallback.extraCallback(companyId, request)) as CreatePaymentLinkResponse
        val flowEnd = flowB + 93
        flowA = flowEnd % 128
        // This returns when flowB + 93 is odd.
        if ((if (flowEnd % 2 == 0) 8 else 92) != 8) {
            return response
        }
        val unreachable = 0 / 0
        return response
    }

    override fun onNavigationEvent(companyId: String): PaymentLinkDashResponse {
        val flow = flowA + 7
        flowB = flow % 128
        val parity = flow % 2
        // The dashboard uses the single-argument extraCallback overload; this differs from the
        // limit lookup, which takes the same companyId but calls ICustomTabsCallback.
        val response = RequestAdapterV3.onNavigationEvent(extraCallback.extraCallback(companyId)) as PaymentLinkDashResponse
        val flowEnd = flowB + 57
        flowA = flowEnd % 128
        val parityEnd = flowEnd % 2
        return response
    }

    /**
     * Exposes the hashCode inherited from Any, which a public override in this class would
     * otherwise hide.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }

}
