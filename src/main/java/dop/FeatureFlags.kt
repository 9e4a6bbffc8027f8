/*
 * Gives core.ConfigRepository three extra names and a checkPermission extension, so a call under
 * any of these names reaches the same isEnabled method, with the args array spread as varargs.
 */
package dop

// The deep links and view models ask the app's remote configuration whether a feature is on under
// these names: each is core.ConfigRepository, whose isEnabled(key, args) they call.
typealias FeatureFlags = core.ConfigRepository
typealias PermissionChecker = core.ConfigRepository
typealias Gateway = core.ConfigRepository

/** [core.ConfigRepository.isEnabled] under the name that [DirfClickSharePdf] calls. */
fun core.ConfigRepository.checkPermission(key: String, args: Array<Any>): Boolean = isEnabled(key, *args)
