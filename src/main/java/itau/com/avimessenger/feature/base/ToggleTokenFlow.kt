/*
 * Outcome of a toggle-gated token request: a possibly null access token, an error cause, or
 * Disabled.
 */
package itau.com.avimessenger.feature.base

sealed class ToggleTokenFlow {

    data class Success(
        val accessToken: String?
    ): ToggleTokenFlow()

    data class Error(
        val errorCause: String
    ): ToggleTokenFlow()

    object Disabled: ToggleTokenFlow()

}
