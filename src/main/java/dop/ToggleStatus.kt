/*
 * Describes the three outcomes that a version toggle can give for an app version, plus a base
 * class for toggles that hold a server response and optional properties. Subclasses decide the
 * outcome in isEnabled, while isActive only reflects the response's enabled flag.
 */
package dop

import br.com.nornetro.auth.newToggle.entity.response.NewToggleResponse
import br.com.nornetro.core.entity.versioncontrol.AppVersion

/** What a version toggle asks of the installed app version. */
sealed class ToggleStatus

/** The version is below the lowest allowed: it must be updated. */
object ToVersion : ToggleStatus()

/** The version is below the current one: an update is offered. */
object ToCurrentVersion : ToggleStatus()

/** Nothing is asked. */
object Disabled : ToggleStatus()

/** A toggle with its properties that tells what it asks of an app version. */
abstract class DefaultToggle<T>(private val toggleResponse: NewToggleResponse, private val properties: T?) {
    /**
     * Null when the toggle was built without properties.
     */
    fun getVersionProperties(): T? = properties

    fun isActive(): Boolean = toggleResponse.enabled

    abstract fun isEnabled(version: AppVersion): ToggleStatus
}
