package crypto

import br.com.nornetro.network.entity.response.permission.PermissionResponse

interface SessionApi {
    @flush(ICustomTabsCallback = "v2/usuarios/estabelecimentos/selecionado/sessao")
    fun fetchSelectedSession(): pauseSending<PermissionResponse>
}
