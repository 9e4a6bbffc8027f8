/*
 * Wires a credit proposal result to its outcome handlers by registering a ProposalResponseHandler
 * for success and an ErrorMessageHandler for failure on the given EffectuationValue. Both handlers
 * wrap the same violation, so either outcome ends in a SetRetainInstanceUsageViolation helper.
 * EffectuationValue decides when, and whether, each one runs.
 */
package dop

import br.com.nornetro.credit.entity.api.response.CreditProposalResponse

internal class ProposalResultCallback(
    private val violation: SetRetainInstanceUsageViolation
) : (EffectuationValue<CreditProposalResponse>) -> Unit {

    override fun invoke(value: EffectuationValue<CreditProposalResponse>) {
        // Obfuscation counters; the odd case ends in a NullPointerException
        val step = sequence + 79
        phase = step % 128
        if (step % 2 != 0) {
            subscribe(value)
            (null as ProposalResultCallback?)!!.superHashCode()
        } else {
            subscribe(value)
        }

        val next = phase + 69
        sequence = next % 128
        val parity = next % 2
    }

    /**
     * Success is registered before failure, and each call builds new handler objects rather than
     * reusing earlier ones.
     */
    private fun subscribe(value: EffectuationValue<CreditProposalResponse>) {
        value.onSuccess(ProposalResponseHandler(violation))
        value.onFailure(ErrorMessageHandler(violation))

        val step = phase + 63
        sequence = step % 128
        if (step % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    private fun superHashCode(): Int = super.hashCode()

    private companion object {
        private var sequence = 1
        private var phase = 0
    }
}
