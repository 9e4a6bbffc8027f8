/*
 * associateTokenAsync hands the data source's registerToken to CoroutineRunner.runAsync and
 * returns the Deferred at once. registerToken and updateStatus instead build an
 * OperationRateTokenRegistration or OperationRateStatusUpdate around this instance and suspend on
 * its send method. The two typealiases give ApiSuccess and ApiFailure second names.
 */
package dop

import br.com.nornetro.notification.entity.request.NotificationStatusRequest
import br.com.nornetro.notification.entity.request.NotificationTokenRequest
import kotlinx.coroutines.Deferred

// The outcomes of the notification calls under the names that [OperationRateStatusUpdate] gives them.
typealias SuccessResult<T> = ApiSuccess<T>
typealias FailureResult = ApiFailure

/**
 * The point of sale's notifications: registers the device's push token and updates a solicitation's
 * status through the notification data source.
 */
class OperationRate(val remoteDataSource: HaveDifferentConditions) {

    fun associateTokenAsync(request: NotificationTokenRequest): Deferred<ApiResult<Unit>> =
        CoroutineRunner.runAsync { remoteDataSource.registerToken(request) }

    suspend fun registerToken(token: String, code: String) = OperationRateTokenRegistration(token, code, this).sendToken()

    suspend fun updateStatus(path: String, solicitationId: String, request: NotificationStatusRequest): ApiResult<Unit> =
        OperationRateStatusUpdate(this, path, solicitationId, request).sendStatus()
}
