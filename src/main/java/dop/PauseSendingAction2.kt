/*
 * Invoking it cancels the wrapped ApiCall; the cause argument is ignored.
 */
package dop

internal class PauseSendingAction2(private val sending: ApiCall<*>) : (Any?) -> Unit {
    override fun invoke(cause: Any?) {
        sending.cancel()
    }
}
