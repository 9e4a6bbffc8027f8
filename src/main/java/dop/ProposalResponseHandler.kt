/*
 * Passes each CreditProposalResponse it receives, together with the violation captured at
 * construction, to SetRetainInstanceUsageViolation.handleProposalResponse. The companion counters
 * are shared across all instances and do not feed into that call.
 */
package dop

import br.com.nornetro.credit.entity.api.response.CreditProposalResponse

internal class ProposalResponseHandler(
    private val violation: SetRetainInstanceUsageViolation
) : (CreditProposalResponse) -> Unit {

    override fun invoke(response: CreditProposalResponse) {
        // Obfuscation counters; they only update each other
        val step = phase + 51
        sequence = step % 128
        val parity = step % 2

        val next = sequence + 49
        phase = next % 128

        // The response reaches the helper unchanged, paired with this handler's violation.
        SetRetainInstanceUsageViolation.handleProposalResponse(violation, response)

        val last = phase + 37
        sequence = last % 128
        val lastParity = last % 2
    }

    private companion object {
        private var sequence = 1
        private var phase = 0
    }
}
