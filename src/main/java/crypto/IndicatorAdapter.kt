/*
 * Draws one dot per page and moves the highlight to the page nearest the scroll position.
 */
package crypto

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** The dots of a page indicator: one per page, the current page's dot highlighted. */
class IndicatorAdapter : RecyclerView.Adapter<IndicatorAdapter.DotHolder>() {

    private var count = 0
    private var selected = 0

    fun setItemCount(itemCount: Int) {
        count = itemCount
        notifyDataSetChanged()
    }

    /** The page nearest to the scroll position is the selected one; [current] is the view's last selected page. */
    fun onPageScrolled(current: Int, position: Int, positionOffset: Float) {
        // Rounds to the nearer page: position 2 at offset 0.6 selects 3, while at exactly 0.5 it
        // stays on 2.
        val page = if (positionOffset > 0.5f) position + 1 else position
        if (page != selected) {
            selected = page
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = count

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DotHolder {
        // Each dot is 8 dp: at density 2.5 that is 20 px, with 10 px margins on either side; toInt
        // drops any fraction.
        val size = (8 * parent.resources.displayMetrics.density).toInt()
        val dot = View(parent.context)
        dot.layoutParams = ViewGroup.MarginLayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) }
        dot.background = GradientDrawable().apply { shape = GradientDrawable.OVAL }
        return DotHolder(dot)
    }

    override fun onBindViewHolder(holder: DotHolder, position: Int) {
        holder.itemView.isSelected = position == selected
        // All dots share a black fill; only opacity marks the page, full for the selected dot and
        // 0.4 for the rest.
        holder.itemView.alpha = if (position == selected) 1f else 0.4f
        (holder.itemView.background as GradientDrawable).setColor(0xFF000000.toInt())
    }

    class DotHolder(view: View) : RecyclerView.ViewHolder(view)
}
