/*
 * Inflates the label-and-title layout into a given parent and binds its two LabelViews, with the
 * parent itself as the root.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import dop.LabelView

/** The view binding of [LabelTitleView]'s layout (R.layout.label_title_view), merged into its parent. */
class LabelTitleViewBinding private constructor(
    private val rootView: ViewGroup,
    val label: LabelView,
    val title: LabelView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): LabelTitleViewBinding {
            // Inflating with a non-null parent attaches the layout's views to it. That is why the
            // lookups below search parent and parent becomes the root; a missing id makes the !!
            // throw.
            inflater.inflate(br.com.nornetro.R.layout.label_title_view, parent)
            return LabelTitleViewBinding(
                parent,
                parent.findViewById<LabelView>(br.com.nornetro.R.id.label)!!,
                parent.findViewById<LabelView>(br.com.nornetro.R.id.title)!!
            )
        }
    }
}
