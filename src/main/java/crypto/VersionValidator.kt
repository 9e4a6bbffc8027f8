package crypto

import br.com.nornetro.auth.newToggle.entity.response.NewToggleResponse
import br.com.nornetro.auth.newToggle.entity.response.ToggleFaqProperties

class VersionValidator(
    toggleResponse: NewToggleResponse,
    versionProperties: ToggleFaqProperties
) : ToggleValidator<ToggleFaqProperties>(toggleResponse, versionProperties) {

    // True when the toggle is enabled and the received version is older than the configured one
    override fun validate(vararg args: Any): Boolean {
        val receivedVersion = args[0].toString()
        val requiredVersion = properties()!!.currentVersion

        return isEnabled() && receivedVersion.toInt() < requiredVersion.toInt()

    }
}
