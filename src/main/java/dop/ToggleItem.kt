/*
 * Holds a toggle's on or off state and binds the row that shows it to its two views, one for each
 * state.
 */
package dop

import android.view.View

/** A feature toggle as a list row shows it: on or off. */
data class ToggleItem(val active: Boolean)

/** View binding of a toggle row (layout toggle_item): the views shown when it is on and when it is off. */
class ToggleItemBinding private constructor(private val rootView: View, val activeView: View, val inactiveView: View) :
    androidx.viewbinding.ViewBinding {

    override fun getRoot(): View = rootView

    /**
     * bind asserts both views with !!, so a layout that lacks either id fails with a
     * NullPointerException.
     */
    companion object {
        @JvmStatic
        fun bind(view: View): ToggleItemBinding =
            ToggleItemBinding(view, view.findViewById(R.id.activeView)!!, view.findViewById(R.id.inactiveView)!!)
    }
}

/** The rows' visibility and click helpers, under the name that the toggle row calls them by. */
typealias ViewHelpers = ViewExtensions
