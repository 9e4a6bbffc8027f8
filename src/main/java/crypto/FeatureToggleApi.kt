package crypto

import br.com.nornetro.auth.newToggle.entity.response.NewToggleResponse

interface FeatureToggleApi {
    @HttpGet(path = "v1/features/1/mobile")
    fun getFeatures(): ApiCall<List<NewToggleResponse>>
}
