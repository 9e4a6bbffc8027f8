/*
 * Lets the removal screen reach the user session through its view model.
 */
package app

/** What the sharing removal screen asks of its view model beyond its streams: the session it runs in. */
interface ShareRemoveContract {
    fun userSession(): UserSessionProvider
}
