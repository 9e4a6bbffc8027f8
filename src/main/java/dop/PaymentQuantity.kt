/*
 * Attaches a paging scroll listener that runs the given function, built from the RecyclerView and
 * the on array.
 */
package dop

import androidx.recyclerview.widget.RecyclerView

class PaymentQuantity {

    companion object {

        @JvmStatic
        fun attachScrollListener(
            recyclerView: RecyclerView,
            on: Array<Int>,
            function: () -> Unit
        ) {
            // Clearing first means a repeated call replaces the listener instead of adding a
            // second one, but it also removes any other scroll listeners.
            recyclerView.clearOnScrollListeners()
            recyclerView.addOnScrollListener(PagingScrollListener(recyclerView, on, function))
        }
    }
}
