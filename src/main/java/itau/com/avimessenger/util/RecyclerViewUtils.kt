/*
 * Adds a scroll listener that runs action after every scroll callback, passing in the scrolled
 * view. Each call adds one more listener.
 */
package itau.com.avimessenger.util

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.onScroll(action: (RecyclerView) -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            action(recyclerView)
        }
    })
}
