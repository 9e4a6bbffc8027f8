/*
 * A single-method interface, so callers can pass a lambda receiving the event data.
 */
package crypto

fun interface EventCallback {
	fun onEvent(data: Any)
}
