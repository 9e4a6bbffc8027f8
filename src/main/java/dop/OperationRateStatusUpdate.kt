/*
 * Sends one solicitation's status update through the rate's remote data source and returns the
 * outcome as a result value instead of throwing.
 */
package dop

import br.com.nornetro.network.errors.Error
import br.com.nornetro.notification.entity.request.NotificationStatusRequest

internal class OperationRateStatusUpdate(
    private val rate: OperationRate,
    private val path: String,
    private val solicitationId: String,
    private val request: NotificationStatusRequest
) {
    suspend fun sendStatus() = try {
        rate.remoteDataSource
            .updateStatus(path, solicitationId, request)
        SuccessResult(Unit)
    } catch (error: Error) {
        FailureResult(error)
    }
}
