/*
 * Awaits the deferred receivables request from IconCompat for the given parameters. It returns the
 * ReceivablesResponse on success or throws the error a RequestFailure carries.
 */
package dop

import br.com.nornetro.entity.api.request.ReceivablesParamsRequest
import kotlinx.coroutines.CoroutineScope

class AwaitReceivables(
        private val compat: IconCompat,
        private val request: ReceivablesParamsRequest
) {
    suspend operator fun invoke(scope: CoroutineScope): ReceivablesResponse =
            when (val result = compat.receivablesAsync(request).await()) {
                is RequestFailure -> throw result.error()
                else -> (result as RequestSuccess<ReceivablesResponse>).value()
            }
}
