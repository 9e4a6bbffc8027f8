/*
 * A single-method interface, so callers can pass a lambda receiving each ResponseEvent.
 */
package crypto

fun interface ResponseEventListener {
	fun onResult(result: ResponseEvent)
}
