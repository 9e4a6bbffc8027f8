/*
 * Wraps an inflated ask_item view so that callers reach its root and question text without
 * repeated lookups. Inflate always creates the view detached, attaches it itself if asked, and
 * then hands it to bind, which performs the single lookup.
 */
package dop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** View binding of layout ask_item, one question of the help list. */
class AskItemBinding private constructor(
    private val rootView: View,
    val askText: TextView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AskItemBinding {
            val root = inflater.inflate(R.layout.ask_item, parent, false)
            // When parent is null, a true attachToParent is ignored, because the safe call skips
            // addView.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * If askText is missing from the view, this throws a NullPointerException whose message is
         * that id's resource name, so a layout mismatch shows up at bind time rather than on first
         * use.
         */
        @JvmStatic
        fun bind(rootView: View): AskItemBinding = AskItemBinding(
            rootView,
            ViewFinder.find(rootView, R.id.askText)
                ?: throw NullPointerException(rootView.resources.getResourceName(R.id.askText)),
        )
    }
}
