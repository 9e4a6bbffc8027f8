/*
 * Describes a sales chooser's options and binds the layout that shows one option. `Sales` exposes
 * an option's two texts. `getReceiptTypes` inflates `sales_option_item` without attaching it and
 * keeps the title, description and divider views it finds, and `extraCallback` returns the
 * inflated root. The alias gives the chooser's `DialogFragment` type a second name.
 */
package dop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** A sales option of the chooser ([SalesAdapter]): its title and its description, under the names the adapter calls. */
interface Sales {
    fun extraCallbackWithResult(): String

    fun ICustomTabsCallback(): String
}

// The chooser sheet that SalesAdapter closes once an option is picked.
typealias PlaybackStateCompatApi22 = androidx.fragment.app.DialogFragment

/** View binding of layout sales_option_item: an option's title and description and the divider under it. */
class getReceiptTypes private constructor(
    private val rootView: View,
    @JvmField val extraCallbackWithResult: TextView,
    @JvmField val ICustomTabsCallback: TextView,
    @JvmField val onMessageChannelReady: View
) {
    fun extraCallback(): View = rootView

    companion object {
        @JvmStatic
        fun extraCallbackWithResult(inflater: LayoutInflater, parent: ViewGroup?): getReceiptTypes {
            // `attachToRoot` is false, so `parent` only lends its layout params, and the caller
            // must add the returned root to a parent itself.
            val root = inflater.inflate(R.layout.sales_option_item, parent, false)
            return getReceiptTypes(
                root, ViewFinder.find(root, R.id.salesOptionTitle), ViewFinder.find(root, R.id.salesOptionDescription),
                ViewFinder.find(root, R.id.salesOptionDivider)
            )
        }
    }
}
