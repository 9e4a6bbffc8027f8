package itau.com.avimessenger.util

import dop.addMenuPresenter

/**
 * Calls action with the scrolled view on every onScrolled, after the superclass handling. The
 * listener is never removed.
 */
fun addMenuPresenter.onScroll(action: (addMenuPresenter) -> Unit) {
    addOnScrollListener(object : addMenuPresenter.getDefaultImpl() {
        override fun onScrolled(recyclerView: addMenuPresenter, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            action(recyclerView)
        }
    })
}
