/*
 * Invoked with an installment and a callback, it hands the violation captured at construction to
 * SetRetainInstanceUsageViolation.handleProposalFailure, and that call is the only outside effect.
 * The companion counters are shared by every instance.
 */
package dop

internal class ErrorMessageHandler(
    private val violation: SetRetainInstanceUsageViolation
) : (AmountSalesInstallment, () -> Unit) -> Unit {

    override fun invoke(installment: AmountSalesInstallment, function: () -> Unit) {
        // Obfuscation counters; they only update each other
        val step = sequence + 79
        phase = step % 128
        val parity = step % 2

        val next = sequence + 65
        phase = next % 128
        val nextParity = next % 2

        // Failure handling is delegated to a class-level helper on
        // SetRetainInstanceUsageViolation, keyed by the constructor's violation.
        SetRetainInstanceUsageViolation.handleProposalFailure(violation)

        val after = sequence + 49
        phase = after % 128
        val afterParity = after % 2

        val last = phase + 99
        sequence = last % 128
        val lastParity = last % 2
    }

    private companion object {
        private var sequence = 1
        private var phase = 0
    }
}
