/*
 * Defines an exception that carries a showTryAgain flag and passes null to the
 * CrashlyticsNonFatalException constructor.
 */
package dop

class AppVersion(
    @JvmField
    val showTryAgain: Boolean,
) : CrashlyticsNonFatalException(null)
