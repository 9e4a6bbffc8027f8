/*
 * Declares a functional listener interface, so callers may pass a lambda.
 */
package dop

/** Receives one value, e.g. a search text or whether a field is empty. */
fun interface ValueListener<T> {
    fun invoke(value: T)
}
