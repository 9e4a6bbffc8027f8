/*
 * Declares the authentication operations: fetching permissions, logging in by transaction id and
 * fingerprint or into an establishment, and fetching establishment selection, each returned as a
 * Deferred ApiResult.
 */
package dop

import br.com.nornetro.auth.login.response.LoginResponse
import br.com.nornetro.auth.user.response.EstablishmentSelectionResponse
import br.com.nornetro.network.entity.response.permission.PermissionResponse
import kotlinx.coroutines.Deferred

interface AuthRepository {
    fun fetchPermissions(): Deferred<ApiResult<PermissionResponse>>
    /**
     * The only synchronous member, returning a plain list rather than a Deferred.
     */
    fun names(): List<String>
    fun login(transactionId: String, fingerPrint: String): Deferred<ApiResult<LoginResponse>>
    fun loginToEstablishment(estabCode: String, userId: String): Deferred<ApiResult<LoginResponse>>
    fun fetchEstablishmentSelection(dismiss: Boolean, contextVariables: Long, origin: String): Deferred<ApiResult<EstablishmentSelectionResponse>>
}
