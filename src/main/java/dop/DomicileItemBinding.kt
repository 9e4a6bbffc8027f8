/*
 * Inflates the domicile_item layout without attaching it, and finds its seven text views and its
 * icon image once by id. It fails at once through !! if any of them is missing.
 */
package dop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import br.com.nornetro.R

/** View binding of layout domicile_item. */
class DomicileItemBinding private constructor(
    private val rootView: View,
    val titleText: TextView,
    val subtitleText: TextView,
    val detailText: TextView,
    val infoText: TextView,
    val captionText: TextView,
    val iconImage: ImageView,
    val defaultBadge: TextView,
    val footerText: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null): DomicileItemBinding {
            // attachToRoot is false: parent, which may be null, only supplies layout params, and
            // the caller adds the root itself.
            val root = inflater.inflate(R.layout.domicile_item, parent, false)
            return DomicileItemBinding(
                root,
            ViewFinder.findChildViewById(root, R.id.titleText)!!,
            ViewFinder.findChildViewById(root, R.id.subtitleText)!!,
            ViewFinder.findChildViewById(root, R.id.detailText)!!,
            ViewFinder.findChildViewById(root, R.id.infoText)!!,
            ViewFinder.findChildViewById(root, R.id.captionText)!!,
            ViewFinder.findChildViewById(root, R.id.iconImage)!!,
            ViewFinder.findChildViewById(root, R.id.defaultBadge)!!,
            ViewFinder.findChildViewById(root, R.id.footerText)!!
            )
        }
    }
}
