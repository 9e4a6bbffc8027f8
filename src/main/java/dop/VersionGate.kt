/*
 * Maps an app version to a toggle status using the minimum and current versions from the toggle's
 * properties. When the toggle is active, a version below the minimum gets ToVersion, one below the
 * current version gets ToCurrentVersion, and any other gets Disabled. An inactive toggle gives
 * Disabled.
 */
package dop

import br.com.nornetro.auth.newToggle.entity.response.NewToggleResponse
import br.com.nornetro.auth.newToggle.entity.response.ToggleVersionProperties
import br.com.nornetro.core.entity.versioncontrol.AppVersion

class VersionGate(
    toggleResponse: NewToggleResponse,
    versionProperties: ToggleVersionProperties,
) : DefaultToggle<ToggleVersionProperties>(toggleResponse, versionProperties) {

    override fun isEnabled(version: AppVersion): ToggleStatus {
        val newVersion = getVersionProperties()!!.currentVersion
        val currentVersion = AppVersion(newVersion)

        val minimumVersion = AppVersion(getVersionProperties()!!.minVersion)

        return if (isActive()) {
            when {
                version < minimumVersion -> ToVersion
                version < currentVersion -> ToCurrentVersion
                else -> Disabled
            }
        } else {
            Disabled
        }
    }
}
