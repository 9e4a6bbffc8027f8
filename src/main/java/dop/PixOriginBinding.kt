/*
 * Binds layout pix_origin to its origin text view.
 */
package dop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import br.com.nornetro.R

/** View binding of layout pix_origin. */
class PixOriginBinding private constructor(
    private val rootView: View,
    val originText: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView

    /**
     * This returns the same root as getRoot, under a plain accessor name.
     */
    fun rootView(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null): PixOriginBinding {
            // The root is never attached here, so the caller adds it. With the default null
            // parent, the root's layout attributes have no parent to resolve against.
            val root = inflater.inflate(R.layout.pix_origin, parent, false)
            return PixOriginBinding(
                root,
            ViewFinder.findChildViewById(root, R.id.originText)!!
            )
        }
    }
}
