/*
 * Declares one GET call on a relative session path, returning a pauseSending of
 * PermissionResponse.
 */
package crypto

import dop.pauseSending
import br.com.nornetro.network.entity.response.permission.PermissionResponse

interface SessionApi {
    @GET("v2/usuarios/estabelecimentos/selecionado/sessao")
    fun fetchSelectedSession(): pauseSending<PermissionResponse>
}
