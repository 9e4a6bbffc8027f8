/*
 * Draws sticky section headers over a RecyclerView, grouping adjacent items that share an adapter
 * header id. getItemOffsets reserves header height above the first item of each group unless
 * overlay is set. onDrawOver then draws one header per group among the visible children, keeping
 * the first visible group's header pinned at the top until the next group's header pushes it up.
 * Header holders are created, measured and laid out once per id in getHeader, then reused from
 * viewCache.
 */
package dop

import androidx.recyclerview.widget.RecyclerView
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import kotlin.math.max

class StickyHeaderDecoration<T : RecyclerView.ViewHolder>(
    private val adapter: StickyHeaderAdapter<T>,
    private val overlay: Boolean = false
) : RecyclerView.ItemDecoration() {

    companion object {
        /**
         * When the adapter returns this header id, the item has no header, so it gets no offset
         * and no drawn header.
         */
        private const val NO_KEY = -1L
    }

    /**
     * Entries are only added here, keyed by header id, so each id keeps the holder and binding it
     * first got.
     */
    private val viewCache = mutableMapOf<Long, T>()

    override fun getItemOffsets(
        rect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val pos = parent.getChildAdapterPosition(view)

        val offset = if (pos != -1 && hasHeader(pos) && isFirstInGroup(pos)) {
            val header = getHeader(parent, pos)
            extraOffset(header.itemView)
        } else {
            0
        }

        // Only the top inset is set, which pushes the group's first item down by the header
        // height.
        rect[0, offset, 0] = 0
    }

    /**
     * Position 0 always starts a group; otherwise a group starts where the id differs from the
     * previous item's. For example, ids 5,5,7 make positions 0 and 2 first.
     */
    private fun isFirstInGroup(pos: Int): Boolean {
        if (pos != 0) {
            val id = adapter.getHeaderId(pos)
            val prev = adapter.getHeaderId(pos - 1)
            if (id == prev) return false
        }

        return true
    }

    private fun hasHeader(pos: Int) = adapter.getHeaderId(pos) != NO_KEY

    // Creates, binds and lays out the header once per header id, then reuses it.
    private fun getHeader(parent: RecyclerView, pos: Int): T {
        val id = adapter.getHeaderId(pos)

        return if (viewCache.containsKey(id)) {
            viewCache[id]!!
        } else {
            val holder = adapter.onCreateHeaderViewHolder(parent)
            val header = holder.itemView
            adapter.onBindHeaderViewHolder(holder, pos)

            // Width is exact to the parent, while height is unconstrained so the header's own
            // layout params decide it, less the parent padding.
            val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.measuredWidth, View.MeasureSpec.EXACTLY)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.measuredHeight, View.MeasureSpec.UNSPECIFIED)

            val childWidthSpec = ViewGroup.getChildMeasureSpec(
                widthSpec,
                parent.paddingLeft + parent.paddingRight,
                header.layoutParams.width
            )
            val childHeightSpec = ViewGroup.getChildMeasureSpec(
                heightSpec,
                parent.paddingTop + parent.paddingBottom,
                header.layoutParams.height
            )
            header.measure(childWidthSpec, childHeightSpec)

            // Laid out at the origin; onDrawOver places it by translating the canvas.
            header.layout(0, 0, header.measuredWidth, header.measuredHeight)
            viewCache[id] = holder

            holder
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        // Remembering the last drawn id means only the first visible child of each group draws its
        // header.
        var previousHeaderId = -1L

        repeat(childCount) {
            val child = parent.getChildAt(it)
            val position = parent.getChildAdapterPosition(child)

            if (position != -1 && hasHeader(position)) {
                val headerId = adapter.getHeaderId(position)

                if (headerId != previousHeaderId) {
                    previousHeaderId = headerId
                    val header = getHeader(parent, position).itemView
                    c.save()

                    val left = child.left
                    val top = getHeaderTop(parent, child, header, position, it)

                    c.translate(left.toFloat(), top.toFloat())
                    header.run {
                        translationX = left.toFloat()
                        translationY = top.toFloat()
                        draw(c)
                    }
                    c.restore()
                }
            }
        }
    }

    private fun getHeaderTop(
        parent: RecyclerView,
        child: View,
        header: View,
        pos: Int,
        childIndex: Int
    ): Int {
        val offset = extraOffset(header)
        // Puts the header directly above its child, e.g. child y 300 with header height 48 gives
        // 252. In overlay mode the offset is 0, so the header covers the child.
        val top = child.y.toInt() - offset

        // The header of the first visible child sticks to the top until the next group's header pushes it up.
        if (childIndex == 0) {
            val count = parent.childCount
            val headerId = adapter.getHeaderId(pos)

            // Finds the first visible child of a different group, whose position decides whether
            // the pinned header is pushed.
            for (i in 1 until count) {
                val current = parent.getChildAt(i)
                val adapterPos = parent.getChildAdapterPosition(current)
                if (adapterPos == -1) continue
                val currentId = adapter.getHeaderId(adapterPos)
                if (currentId != headerId) {
                    return getPushedHeaderTop(parent, i, offset, adapterPos, top)
                }
            }
            // Pins the header at 0 once its child has scrolled above the top.
            return max(0, top)
        }

        return top
    }

    private fun getPushedHeaderTop(parent: RecyclerView, i: Int, offset: Int, adapterPos: Int, top: Int): Int {
        val header = getHeader(parent, adapterPos)
        val topChild = parent.getChildAt(i)
        val topChildPosition = topChild.y.toInt()
        // Where the pinned header must stop to avoid the next header: next child y 80, offset 48
        // and next header height 48 give -16, drawing it 16 pixels above the top.
        val minHeight = topChildPosition - (offset + header.itemView.height)

        return if (minHeight < 0) minHeight
        else max(0, top)
    }

    private fun extraOffset(header: View) = if (overlay) 0 else header.height
}
