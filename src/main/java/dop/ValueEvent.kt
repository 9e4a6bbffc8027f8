/*
 * Wraps one immutable value; content returns that same value on every call.
 */
package dop

/** A value that a view model sends to the screen observing it (a close request, a result, ...). */
class ValueEvent<out T>(private val value: T) {
    fun content(): T = value
}
