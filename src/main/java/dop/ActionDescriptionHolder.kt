/*
 * Inflates the action_description layout, adds it to the parent, and binds its content container
 * and three label views into one holder.
 */
package dop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import br.com.nornetro.R

/** View binding of layout action_description. */
class ActionDescriptionHolder private constructor(
    private val rootView: View,
    val contentContainer: LinearLayout,
    val labelView: LabelView,
    val titleView: LabelView,
    val subtitleView: LabelView
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ActionDescriptionHolder {
            // Inflates with attachToRoot set to false, so the returned view is the layout's own
            // root rather than the parent. The view is then added to the parent explicitly.
            val root = inflater.inflate(R.layout.action_description, parent, false).also { parent.addView(it) }
            // Each !! throws NullPointerException when an id is not found. By then the inflated
            // view is already in the parent.
            return ActionDescriptionHolder(
                root,
            ViewFinder.findChildViewById(root, R.id.contentContainer)!!,
            ViewFinder.findChildViewById(root, R.id.labelView)!!,
            ViewFinder.findChildViewById(root, R.id.titleView)!!,
            ViewFinder.findChildViewById(root, R.id.subtitleView)!!
            )
        }
    }
}
