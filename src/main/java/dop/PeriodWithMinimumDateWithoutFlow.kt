/*
 * Tells a RecyclerView diff how to match ReschedulingHistoryItem entries, using equality of their
 * reschedule values for both identity and contents, so any pair DiffUtil treats as the same item
 * is also reported unchanged.
 */
package dop

import br.com.nornetro.entity.api.response.ReschedulingHistoryItem
import androidx.recyclerview.widget.DiffUtil

class PeriodWithMinimumDateWithoutFlow : DiffUtil.ItemCallback<ReschedulingHistoryItem>() {
    override
    fun areItemsTheSame(
        oldItem: ReschedulingHistoryItem,
        newItem: ReschedulingHistoryItem
    ): Boolean {
        // Two entries count as one item exactly when their reschedule values are equal.
        return compareReschedules(oldItem, newItem)
    }

    override
    fun areContentsTheSame(
        oldItem: ReschedulingHistoryItem,
        newItem: ReschedulingHistoryItem
    ): Boolean {
        return compareReschedulesAlt(oldItem, newItem)
    }

    private fun compareReschedules(oldItem: ReschedulingHistoryItem, newItem: ReschedulingHistoryItem): Boolean {
        // Kotlin == calls equals, and if the value is nullable, two nulls match.
        val compareReschedules = oldItem.reschedule == newItem.reschedule
        return compareReschedules
    }

    private fun compareReschedulesAlt(oldItem: ReschedulingHistoryItem, newItem: ReschedulingHistoryItem): Boolean {
        val compareReschedules = oldItem.reschedule == newItem.reschedule
        return compareReschedules
    }
}
