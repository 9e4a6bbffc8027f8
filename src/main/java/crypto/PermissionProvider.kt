package crypto

import br.com.nornetro.network.entity.response.permission.PermissionResponse

interface PermissionProvider {
    fun permissionResponse(): PermissionResponse
}
