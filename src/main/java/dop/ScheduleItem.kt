/*
 * Declares what a schedule row reads: whether the option is active, and the text describing it.
 */
package dop

/** A schedule option that ScheduleViewHolder shows as active or inactive, with its description. */
interface ScheduleItem {
    fun isActive(): Boolean
    fun getDescription(): String
}
