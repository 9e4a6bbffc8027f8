/*
 * Checks after every scroll callback whether the list is at an edge. Because onScrolled keeps
 * firing, onEnd can run many times while the list stays at the end, and an empty directions array
 * never runs it.
 */
package dop

import androidx.recyclerview.widget.RecyclerView

/** Runs [onEnd] once the list can no longer scroll in one of [directions] (1 down, -1 up): the next page is due. */
class PagingScrollListener(
    private val recyclerView: androidx.recyclerview.widget.RecyclerView,
    private val directions: Array<Int>,
    private val onEnd: () -> Unit
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(list: RecyclerView, dx: Int, dy: Int) {
        if (directions.any { !list.canScrollVertically(it) }) onEnd()
    }
}
