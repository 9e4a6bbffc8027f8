/*
 * Each invocation cancels the held ApiCall, whatever cause is passed.
 */
package dop

internal class PauseSendingAction3(private val sending: ApiCall<*>) : (Any?) -> Unit {
    override fun invoke(cause: Any?) {
        sending.cancel()
    }
}
