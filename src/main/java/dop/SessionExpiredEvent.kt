/*
 * Carries a content description string in a CrashlyticsNonFatalException built with a null
 * argument.
 */
package dop

class SessionExpiredEvent(private val contentDescription: String) : CrashlyticsNonFatalException(null) {

    fun getContentDescription(): String {
        return contentDescription
    }
}
