/*
 * A callback over an installment and a no-argument function that reads neither and only passes its
 * captured violation to FragmentTagUsageViolation.asBinder, stepping two counters shared by all
 * instances.
 */
package dop

import kotlin.jvm.internal.Lambda

internal class ViolationInvokeLambda(
    private val violation: FragmentTagUsageViolation
) : Lambda<Unit>(2), (Installment, () -> Unit) -> Unit {
    override fun invoke(installment: Installment, function0: () -> Unit) {
        // From the start values, 0 + 83 = 83 is odd, so the first branch runs, and
        // handleInstallment then sets flowState to 86 and flowToken to 175 % 128 = 47.
        val i = flowState + 83
        flowToken = i % 128
        if (i % 2 != 0) {
            handleInstallment(installment, function0)
        } else {
            handleInstallment(installment, function0)
            val quotient = 5 / 0
        }
    }

    private fun handleInstallment(installment: Installment, function0: () -> Unit) {
        val i = flowToken + 3
        flowState = i % 128
        FragmentTagUsageViolation.asBinder(violation)
        val i4 = flowState + 89
        flowToken = i4 % 128
        if (i4 % 2 == 0) {
            (null as ViolationInvokeLambda?)!!.superHashCode()
        }
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        // Branch state; the counters keep the parity that selects the first branch.
        private var flowState = 0
        private var flowToken = 1
    }
}
