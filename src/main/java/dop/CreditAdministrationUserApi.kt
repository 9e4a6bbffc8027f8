/*
 * Declares the network call that fetches the current user's credit administration record.
 */
package dop

import br.com.nornetro.credit.entity.api.response.CreditAdministrationUserResponse

interface CreditAdministrationUserApi {
    @GET("v2/users/management/administration/my-user")
    fun getMyUser(): ApiCall<CreditAdministrationUserResponse>
}
