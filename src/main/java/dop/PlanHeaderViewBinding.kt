/*
 * Binds layout plan_header_view to its icon and title texts.
 */
package dop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** View binding of layout plan_header_view. */
class PlanHeaderViewBinding private constructor(
    private val rootView: View,
    val iconText: TextView,
    val titleText: TextView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PlanHeaderViewBinding {
            // The layout is always inflated unattached and added by hand only when attachToParent
            // is set, so the binding's root is the inflated view either way. With a null parent,
            // nothing is added.
            val root = inflater.inflate(R.layout.plan_header_view, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): PlanHeaderViewBinding = PlanHeaderViewBinding(
            rootView,
            find(rootView, R.id.iconText),
            find(rootView, R.id.titleText),
        )

        private fun <T : View> find(rootView: View, id: Int): T =
            ViewFinder.find(rootView, id) ?: throw NullPointerException(rootView.resources.getResourceName(id))
    }
}
