/*
 * An enum with no constants, so no value of it can exist and code can only name the type.
 */
package dop

enum class AvailabilityState
