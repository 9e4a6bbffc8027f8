/*
 * Fetches the new toggle list synchronously and returns it directly.
 */
package crypto

import br.com.nornetro.auth.newToggle.entity.response.NewToggleResponse

interface NewToggleService {

    fun getNewToggles(): List<NewToggleResponse>

}
