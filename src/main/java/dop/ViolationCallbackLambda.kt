/*
 * Takes a ResultHandler for credit update protocol responses and gives it a success handler and a
 * failure handler, each bound to the violation passed to the constructor.
 */
package dop

import br.com.nornetro.credit.entity.api.response.CreditUpdateProtocolResponse
import kotlin.jvm.internal.Lambda

internal class ViolationCallbackLambda(
    private val violation: FragmentTagUsageViolation
) : Lambda<Unit>(1), (ResultHandler<CreditUpdateProtocolResponse>) -> Unit {
    override fun invoke(result: ResultHandler<CreditUpdateProtocolResponse>) {
        // From the start values, 0 + 121 = 121 is odd, so handleResult runs in the else branch and
        // flowToken becomes 121.
        val i = flowState + 121
        flowToken = i % 128
        if (i % 2 == 0) {
            handleResult(result)
            val quotient = 75 / 0
        } else {
            handleResult(result)
        }
    }

    private fun handleResult(result: ResultHandler<CreditUpdateProtocolResponse>) {
        result.onSuccess(ViolationResponseLambda(violation))
        result.onFailure(ViolationInvokeLambda(violation))
        val i = flowToken + 65
        flowState = i % 128
    }

    companion object {
        // Branch state; the counters keep the parity that selects the first branch.
        private var flowState = 0
        private var flowToken = 1
    }
}
