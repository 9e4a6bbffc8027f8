/*
 * A callback for a credit update protocol response that does not read the response and passes its
 * captured violation to FragmentTagUsageViolation.`ICustomTabsCallback$Default`, stepping two
 * counters shared by all instances.
 */
package dop

import br.com.nornetro.credit.entity.api.response.CreditUpdateProtocolResponse
import kotlin.jvm.internal.Lambda

internal class ViolationResponseLambda(
    private val violation: FragmentTagUsageViolation
) : Lambda<Unit>(1), (CreditUpdateProtocolResponse) -> Unit {
    override fun invoke(p1: CreditUpdateProtocolResponse) {
        // From the start values, 1 + 39 = 40 is even, so the try branch runs; handleResponse
        // leaves flowState at 234 % 128 = 106, which is even, so it returns early, and 106 + 3
        // gives flowToken 109.
        val i = flowToken + 39
        flowState = i % 128
        if (i % 2 == 0) {
            try {
                handleResponse(p1)
            } catch (ex: Exception) {
                // The same exception is rethrown unchanged, so the caller sees the handler's own
                // exception.
                throw ex
            }
        } else {
            handleResponse(p1)
            val length = (null as Array<Any?>?)!!.size
        }
        val i1 = flowState + 3
        flowToken = i1 % 128
    }

    private fun handleResponse(response: CreditUpdateProtocolResponse) {
        val i = flowState + 79
        flowToken = i % 128
        FragmentTagUsageViolation.`ICustomTabsCallback$Default`(violation)
        val i2 = flowToken + 115
        flowState = i2 % 128
        if (i2 % 2 == 0) {
            return
        }
        (null as ViolationResponseLambda?)!!.superHashCode()
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        // Branch state; the counters keep the parity that selects the first branch.
        private var flowToken = 1
        private var flowState = 0
    }
}
