package dop

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.ViewTreeObserver

/**
 * Scales [icon] down while [view] scrolls, reaching half its size once the
 * scroll offset reaches the `margin_fab` dimension.
 */
class ExpiredCode(
    private val view: View,
    private val icon: View
) {

    var position = 0

    private val dimension = view.resources.getDimension(R.dimen.margin_fab)

    private val factor = -0.5f / dimension

    // Used for plain views, which report their own scroll offset.
    private val listener = ViewTreeObserver.OnScrollChangedListener {
        position = view.scrollY
        scaleFor()
    }

    companion object

    // Used for scrolling lists, which only report scroll deltas.
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(
            recyclerView: RecyclerView,
            dx: Int,
            dy: Int
        ) {
            super.onScrolled(recyclerView, dx, dy)

            position += dy

            scaleFor()
        }
    }

    init {
        if (view is RecyclerView) {
            view.addOnScrollListener(scrollListener)
        } else {
            view.viewTreeObserver?.apply { addOnScrollChangedListener(listener) }
        }
    }

    fun scaleFor() {
        if (position.toFloat() >= 0f && position.toFloat() <= dimension) {
            (1f + factor * position).let { f ->
                icon.scaleX = f
                icon.scaleY = f
            }
        } else if ((position.toFloat() > dimension)) {
            (1f + factor * dimension).let { f ->
                icon.scaleX = f
                icon.scaleY = f
            }
        }
    }


}
