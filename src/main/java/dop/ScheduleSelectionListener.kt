/*
 * A one-method callback interface that takes the new selection state as a boolean.
 */
package dop

/** Told when a schedule item is selected or unselected (ScheduleClickAction calls it). */
interface ScheduleSelectionListener {
    fun onSelectionChanged(selected: Boolean)
}
