/*
 * Declares a sealed root for schedule states; its subclasses must be declared in this package and
 * module, so a `when` over them can be checked for exhaustiveness.
 */
package dop

sealed class ScheduleState
