/*
 * Requests features from the API, unwraps the response into a toggle list, and returns it through
 * both implemented interfaces.
 */
package dop

import br.com.nornetro.auth.newToggle.entity.response.NewToggleResponse
import crypto.FeatureToggleApi
import crypto.NewToggleService

class NewToggleProvider(
    private val listener: FeatureToggleApi
) : NewToggleService, toggle.ToggleDataSource {

    override fun getNewToggles(): List<NewToggleResponse> =
        ResponseUnwrapper.unwrap(listener.getFeatures())

    /**
     * Each call makes a new getFeatures request.
     */
    override fun getToggles(): List<NewToggleResponse> = getNewToggles()
}
