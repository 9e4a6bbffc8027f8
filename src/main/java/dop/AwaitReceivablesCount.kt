/*
 * Awaits IconCompat's deferred receivables-count request for the given parameters. It returns the
 * PixEligibleStatusResponse on success or throws the error a RequestFailure carries.
 */
package dop

import br.com.nornetro.entity.api.request.ReceivablesParamsRequest
import kotlinx.coroutines.CoroutineScope

class AwaitReceivablesCount(
    private val compat: IconCompat,
    private val request: ReceivablesParamsRequest
) {
    suspend operator fun invoke(scope: CoroutineScope): PixEligibleStatusResponse =
        when (val result = compat.receivablesCountAsync(request).await()) {
            is RequestFailure -> throw result.error()
            else -> (result as RequestSuccess<PixEligibleStatusResponse>).value()
        }
}
