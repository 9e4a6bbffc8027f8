/*
 * Asks for more data when the user nears the end of a RecyclerView list, checking both on scroll
 * events and through a callback handed to ScrollAccessibilityDelegate. Both paths share one check,
 * which blocks further requests until the adapter's item count grows past the last recorded count.
 */
package dop

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class RejectedPaymentsListener(
    private val recyclerView: RecyclerView,
    private val prefetchDistance: Int = 10,
    private val onLoadMore: () -> Unit
) : RecyclerView.OnScrollListener() {
    private var currentPage: Int = 1
    /**
     * Starts true, so no load fires until the adapter first holds more than one item.
     */
    private var isLoading: Boolean = true

    init {
        recyclerView.setAccessibilityDelegateCompat(ScrollAccessibilityDelegate(recyclerView, ::refresh))
    }

    private fun refresh() {
        // Runs only when the list is idle, since onScrolled already covers active scrolling.
        if (recyclerView.scrollState != 0) return
        checkLoadMore()
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (this.recyclerView.scrollState == 0) return
        checkLoadMore()
    }

    private fun checkLoadMore() {
        (recyclerView.layoutManager ?: return).run {
            val visibleItemCount = recyclerView.childCount
            val totalItemCount = itemCount
            val firstVisibleItem = (this as LinearLayoutManager).findFirstVisibleItemPosition()
            // More items arrived, so the previous load has finished
            if (isLoading && totalItemCount > currentPage) {
                isLoading = false
                currentPage = totalItemCount
            }
            // For example, with 30 items, 8 visible and the first visible at 12, 22 <= 22 triggers
            // a load.
            if (!isLoading && (totalItemCount - visibleItemCount) <= firstVisibleItem + prefetchDistance) {
                onLoadMore.invoke()
                isLoading = true
            }
        }
    }
}
