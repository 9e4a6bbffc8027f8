/*
 * Cancels the wrapped ApiCall every time it is invoked, ignoring the cause.
 */
package dop

internal class PauseSendingAction(private val sending: ApiCall<*>) : (Any?) -> Unit {
    override fun invoke(cause: Any?) {
        sending.cancel()
    }
}
