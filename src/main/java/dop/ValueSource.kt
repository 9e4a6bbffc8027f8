/*
 * Declares a single-method contract that takes a Kotlin function as its observer.
 */
package dop

/** A source of values over time: each value it delivers goes to the observer (EffectuationLambda). */
interface ValueSource<T> {
    fun observe(observer: (T) -> Unit)
}
