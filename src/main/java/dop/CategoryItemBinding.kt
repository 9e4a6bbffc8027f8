/*
 * Binds the category_item layout to typed views. inflate always inflates the layout unattached,
 * adds it to the parent only when asked, and then hands the root to bind. bind looks up the icon
 * and label views and fails fast, with the missing id's resource name, if either is absent.
 */
package dop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** View binding of layout category_item; its root is the click target. */
class CategoryItemBinding private constructor(
    private val rootView: View,
    val clickTarget: View,
    val iconView: TextView,
    val labelView: TextView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CategoryItemBinding {
            val root = inflater.inflate(R.layout.category_item, parent, false)
            // Nothing is attached when the parent is null, even if attachToParent is true.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): CategoryItemBinding = CategoryItemBinding(
            rootView,
            rootView,
            find(rootView, R.id.iconView),
            find(rootView, R.id.labelView),
        )

        /**
         * Turns a null result from ViewFinder.find into a NullPointerException that names the
         * missing view's resource, instead of letting a null reach the constructor.
         */
        private fun <T : View> find(rootView: View, id: Int): T =
            ViewFinder.find(rootView, id) ?: throw NullPointerException(rootView.resources.getResourceName(id))
    }
}
