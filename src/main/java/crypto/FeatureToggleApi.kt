/*
 * Declares one GET request that returns the mobile feature toggle list.
 */
package crypto

import dop.ApiCall
import br.com.nornetro.auth.newToggle.entity.response.NewToggleResponse

interface FeatureToggleApi {
    @GET("v1/features/1/mobile")
    fun getFeatures(): ApiCall<List<NewToggleResponse>>
}
