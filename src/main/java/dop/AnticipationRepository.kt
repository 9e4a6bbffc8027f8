/*
 * Implements AnticipationDataSource by calling AnticipationService and turning each raw reply into
 * a typed response through ResponseUnwrapper, usually with the injected responseParser as
 * converter. The two sendConfirmation overloads go through private helpers, confirm for the legacy
 * request and sendConfirmationV3 for the V3 one, and return the result cast to
 * AnticipationConfirmationAPIResponse. Each method also reads and rewrites flowCounter and
 * flowState in the companion object. Those counters are shared by all instances and are not
 * synchronized, so their values depend on the order of calls across the whole process.
 */
package dop

import br.com.nornetro.anticipation.entity.api.request.ConfirmationRequest
import br.com.nornetro.anticipation.entity.api.request.ConfirmationRequestV3
import br.com.nornetro.anticipation.entity.api.request.ResultSimulationRequest
import br.com.nornetro.anticipation.entity.api.request.SimulationRequest
import br.com.nornetro.anticipation.entity.api.request.SimulationRequestV3
import br.com.nornetro.anticipation.entity.api.response.AnticipationBalanceResponse
import br.com.nornetro.anticipation.entity.api.response.AnticipationBankingDomicileResponse
import br.com.nornetro.anticipation.entity.api.response.AnticipationConfirmationAPIResponse
import br.com.nornetro.anticipation.entity.api.response.AnticipationSimulationResponse
import br.com.nornetro.anticipation.entity.api.response.AnticipationSimulationResponseV3
import br.com.nornetro.anticipation.entity.api.response.ConfirmationResponse
import br.com.nornetro.anticipation.entity.api.response.ConfirmationResponseV3
import crypto.ResponseUnwrapper

class AnticipationRepository(
    private val api: AnticipationService,
    private val responseParser: dop.ConfirmationResponse.Creator
) : AnticipationDataSource {

    /**
     * Legacy confirmation: the cast requires the ConfirmationResponse that confirm returns to also
     * be an AnticipationConfirmationAPIResponse.
     */
    override fun sendConfirmation(request: ConfirmationRequest): AnticipationConfirmationAPIResponse {
        // Counters advance modulo 128 and stay in 0..127 because they start at 0 and 1 and only
        // grow. For example, flowState 100 gives step 139, so flowCounter becomes 11.
        val step = flowState + 39
        flowCounter = step % 128
        val odd = step % 2 != 0
        val response = confirm(request) as AnticipationConfirmationAPIResponse
        if (odd) {
            41 / 0
        }
        val next = flowCounter + 115
        flowState = next % 128
        if (next % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return response
    }

    /**
     * V3 confirmation: it delegates to sendConfirmationV3 and casts the result the same way the
     * legacy overload does.
     */
    override fun sendConfirmation(request: ConfirmationRequestV3): AnticipationConfirmationAPIResponse {
        val step = flowCounter + 63
        flowState = step % 128
        val response = sendConfirmationV3(request) as AnticipationConfirmationAPIResponse
        val next = flowState + 3
        flowCounter = next % 128
        if (next % 2 != 0) {
            18 / 0
        }
        return response
    }

    /**
     * Pre-simulation for the older SimulationRequest, with the reply parsed by the shared
     * responseParser.
     */
    @Deprecated("Use the getPreSimulationV3 instead")
    override fun getPreSimulation(request: SimulationRequest): AnticipationSimulationResponse {
        val step = flowState + 9
        flowCounter = step % 128
        val response: AnticipationSimulationResponse =
            ResponseUnwrapper.unwrapWithConverter(api.getPreSimulation(request), responseParser)
        val next = flowCounter + 39
        flowState = next % 128
        if (next % 2 == 0) {
            78 / 0
        }
        return response
    }

    /**
     * Simulation result for a ResultSimulationRequest. Both counter updates here write flowState
     * and start from flowCounter.
     */
    @Deprecated("Use the getSimulationV3 instead")
    override fun getSimulation(request: ResultSimulationRequest): AnticipationSimulationResponse {
        val step = flowCounter + 7
        flowState = step % 128
        val response: AnticipationSimulationResponse =
            ResponseUnwrapper.unwrapWithConverter(api.getSimulation(request), responseParser)
        val next = flowCounter + 61
        flowState = next % 128
        if (next % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return response
    }

    /**
     * Backs the legacy sendConfirmation overload by posting the request to api.getConfirmation.
     */
    @Deprecated("Use the sendConfirmationV3 instead")
    private fun confirm(request: ConfirmationRequest): ConfirmationResponse {
        val step = flowState + 9
        flowCounter = step % 128
        val response: ConfirmationResponse =
            ResponseUnwrapper.unwrapWithConverter(api.getConfirmation(request), responseParser)
        val next = flowState + 1
        flowCounter = next % 128
        if (next % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return response
    }

    /**
     * Both branches make the same unwrapped getBalance call, so the parity of step never changes
     * the request that is sent.
     */
    override fun getBalance(id: Int): AnticipationBalanceResponse {
        val step = flowCounter + 87
        flowState = step % 128
        val response: AnticipationBalanceResponse
        if (step % 2 != 0) {
            response = ResponseUnwrapper.unwrapWithConverter(api.getBalance(id), responseParser)
        } else {
            response = ResponseUnwrapper.unwrapWithConverter(api.getBalance(id), responseParser)
            (null as Array<Any>?)!!.size
        }
        return response
    }

    /**
     * Current simulation path. Unlike the legacy methods, it runs no parity check after the call,
     * only the counter updates.
     */
    override fun getSimulationV3(request: SimulationRequestV3): AnticipationSimulationResponseV3 {
        val step = flowState + 103
        flowCounter = step % 128
        val response: AnticipationSimulationResponseV3 =
            ResponseUnwrapper.unwrapWithConverter(api.getSimulationV3(request), responseParser)
        val next = flowState + 97
        flowCounter = next % 128
        return response
    }

    /**
     * Backs the V3 sendConfirmation overload through api.sendConfirmation.
     */
    private fun sendConfirmationV3(request: ConfirmationRequestV3): ConfirmationResponseV3 {
        val step = flowCounter + 59
        flowState = step % 128
        val response: ConfirmationResponseV3 =
            ResponseUnwrapper.unwrapWithConverter(api.sendConfirmation(request), responseParser)
        val next = flowCounter + 97
        flowState = next % 128
        return response
    }

    /**
     * Uses ResponseUnwrapper.unwrap without a converter, so the cast only works if the unwrapped
     * object is already an AnticipationBankingDomicileResponse.
     */
    override fun getBankingDomicile(id: String): AnticipationBankingDomicileResponse {
        val step = flowCounter + 93
        flowState = step % 128
        val response = ResponseUnwrapper.unwrap(api.getBankingDomicile(id)) as AnticipationBankingDomicileResponse
        val next = flowState + 87
        flowCounter = next % 128
        if (next % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return response
    }

    /**
     * State held here is shared by every repository instance.
     */
    companion object {
        // Counters driving the opaque branches above
        private var flowCounter = 0
        private var flowState = 1
        private var decryptKey: Long = 8055233670792802637L

        private fun decrypt(chars: CharArray, length: Int): String {
            synchronized(CharDecodeLock.lock) {
                val decoded = CharDecodeLock.decode(decryptKey, chars, length)
                CharDecodeLock.index = 4
                while (CharDecodeLock.index < decoded.size) {
                    CharDecodeLock.offset = CharDecodeLock.index - 4
                    decoded[CharDecodeLock.index] =
                        (decoded[CharDecodeLock.index].code.toLong()
                                xor decoded[CharDecodeLock.index % 4].code.toLong()
                                xor (CharDecodeLock.offset * decryptKey)).toInt().toChar()
                    CharDecodeLock.index++
                }
                return String(decoded, 4, decoded.size - 4)
            }
        }
    }
}
