/*
 * One method through which a failure reaches its receiver as a Throwable.
 */
package dop

/** Receives the error a CallbackRunnable posts. */
interface Callback {
    fun onError(throwable: Throwable)
}
