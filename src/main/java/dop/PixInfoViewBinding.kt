/*
 * Binds layout pix_info_view to its label and title views.
 */
package dop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import br.com.nornetro.R

/** View binding of layout pix_info_view. */
class PixInfoViewBinding private constructor(
    private val rootView: View,
    val labelView: TextView,
    val titleView: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): PixInfoViewBinding {
            // Inflating unattached gives the root the parent's layout params, and addView then
            // attaches it. Unlike inflate with attach set to true, this yields the inflated view,
            // not parent, as the root.
            val root = inflater.inflate(R.layout.pix_info_view, parent, false).also { parent.addView(it) }
            return PixInfoViewBinding(
                root,
            ViewFinder.findChildViewById(root, R.id.labelView)!!,
            ViewFinder.findChildViewById(root, R.id.titleView)!!
            )
        }
    }
}
