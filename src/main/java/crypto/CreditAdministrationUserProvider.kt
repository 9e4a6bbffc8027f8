/*
 * Declares a single accessor returning the credit administration user response.
 */
package crypto

import br.com.nornetro.credit.entity.api.response.CreditAdministrationUserResponse

interface CreditAdministrationUserProvider {
    fun getAdministrationUser(): CreditAdministrationUserResponse
}
