/*
 * Lets an error reporter raise or clear an error flag and set the message that goes with it.
 */
package crypto

/** What the bound error references call: the error flag and the message shown with it. */
interface ErrorStateHolder {
    fun setErrorState(error: Boolean)
    fun setErrorMessage(message: String)
}
