/*
 * Extends BaseCallback with overloaded result and event handlers, with and without payloads.
 */
package dop

interface ResultCallback : BaseCallback {

    fun onResult(name: String, result: CallbackResult)

    fun onResult(state: EstablishmentViewState)

    fun onEvent(name: String, payload: CallbackPayload)

    fun onEvent(name: String)
}
