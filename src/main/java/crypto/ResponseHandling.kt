/*
 * Wraps a result in a ResponseHandler wired to the shared dispatcher. The caller configures it
 * through onResult, and only then does handle run, so callbacks set there are in place.
 */
package crypto

private var counter = 1

private var step = 0

fun <T> handleResponse(
    value: getPeriodRate<out T>,
    onResult: (result: ResponseHandler<T>) -> Unit,
) {
    val dispatcher = ResponseEventDispatcher.getInstance()
    val listener = DispatchingEventListener(dispatcher)
    val handler = ResponseHandler<T>(value, listener)
    onResult(handler)
    handler.handle()
    // Updates the internal invocation counter.
    val next = step + 113
    // With step at 0, next is 113 and counter becomes 113.
    counter = next % 128
    val parity = next % 2
}
