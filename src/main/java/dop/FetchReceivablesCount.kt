/*
 * Runs the receivables service's count call through IconCompat.execute and wraps the outcome as a
 * RequestResult. When an Error is thrown, callers receive a RequestFailure holding it instead of
 * an exception.
 */
package dop

import repository.RequestResult

import br.com.nornetro.entity.api.request.ReceivablesParamsRequest
import br.com.nornetro.network.errors.Error
import kotlinx.coroutines.CoroutineScope

internal class FetchReceivablesCount(
    private val compat: IconCompat,
    private val request: ReceivablesParamsRequest
) {

    suspend operator fun invoke(scope: CoroutineScope): RequestResult<PixEligibleStatusResponse> = try {
        RequestSuccess(
            IconCompat.execute(IconCompat.receivablesService(compat).getReceivablesCount(request))
        )
    } catch (error: Error) {
        RequestFailure(error)
    }
}
