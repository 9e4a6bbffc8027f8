/*
 * Declares a single-method availability check returning an AvailabilityState.
 */
package dop

fun interface Availability {
  fun status(): AvailabilityState
}
