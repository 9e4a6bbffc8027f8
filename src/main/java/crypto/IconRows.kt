/*
 * Row holder bases, bindings and a helper for icon lists. ItemBinding wraps an existing view,
 * IconItemBinding inflates icon_item and finds its icon and label, and AccessibilityUtils
 * schedules a spoken announcement.
 */
package crypto

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** The row holder bases of crypto's item lists ([IconItemHolder], [ItemBindingViewHolder]). */
class ItemAdapter {
    open class Holder(view: View) : RecyclerView.ViewHolder(view)

    open class ItemHolder(view: View) : RecyclerView.ViewHolder(view)
}

/** A row's binding that [ItemBindingViewHolder] keeps: its root only. */
class ItemBinding private constructor(private val root: View) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun bind(view: View) = ItemBinding(view)
    }
}

/** An icon row's views (`icon_item`). */
class IconItemBinding private constructor(
    private val root: View,
    @JvmField val icon: ImageView,
    @JvmField val label: TextView,
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): IconItemBinding {
            // Passing false keeps the row detached: parent only lends its layout params, and the
            // caller adds the row.
            val root = inflater.inflate(R.layout.icon_item, parent, false)
            // requireViewById throws if either id is missing, so a layout change fails at
            // inflation rather than at bind.
            return IconItemBinding(root, root.requireViewById(R.id.icon_item_icon), root.requireViewById(R.id.icon_item_label))
        }
    }
}

typealias DrawableUtils = dop.DrawableUtils

/** Reads a text aloud for accessibility after a delay ([IconItemHolder]). */
object AccessibilityUtils {
    fun announce(view: View, text: String, delayMillis: Long) {
        // Returns at once; the announcement runs on the view's thread after delayMillis.
        view.postDelayed({ view.announceForAccessibility(text) }, delayMillis)
    }
}
