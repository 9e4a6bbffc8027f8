/*
 * Single-method functional interface, so a lambda can supply toggle lists.
 */
package dop

import br.com.nornetro.auth.newToggle.entity.response.NewToggleResponse

fun interface ToggleSource {
    fun toggles(): List<NewToggleResponse>
}
