/*
 * Wraps the category layout's root with its title TextView and its RecyclerView. Both are looked
 * up by id once, when bind runs, and are kept as final fields.
 */
package servicesmenu

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** View binding of layout category: the category's title over the grid of its services. */
class CategoryBinding private constructor(
    private val rootView: View,
    val title: TextView,
    val list: RecyclerView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /**
         * The !! calls make bind throw NullPointerException if the root lacks R.id.title or
         * R.id.list, so it must receive a view inflated from the category layout.
         */
        @JvmStatic
        fun bind(rootView: View): CategoryBinding =
            CategoryBinding(rootView, rootView.findViewById<TextView>(R.id.title)!!, rootView.findViewById<RecyclerView>(R.id.list)!!)
    }
}
