package dop

import br.com.nornetro.entity.api.response.ReschedulingHistoryItem
import dop.setPopupCallback.ICustomTabsCallback

class PeriodWithMinimumDateWithoutFlow : ICustomTabsCallback<ReschedulingHistoryItem>() {
    override
    fun areItemsTheSame(
        oldItem: ReschedulingHistoryItem,
        newItem: ReschedulingHistoryItem
    ): Boolean {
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
        val compareReschedules = oldItem.reschedule == newItem.reschedule
        return compareReschedules
    }

    private fun compareReschedulesAlt(oldItem: ReschedulingHistoryItem, newItem: ReschedulingHistoryItem): Boolean {
        val compareReschedules = oldItem.reschedule == newItem.reschedule
        return compareReschedules
    }
}
