/*
 * Binds `schedule_item`'s root and its active and inactive views. `inflate` always inflates
 * without attaching, then adds the root to `parent` itself only when `attachToParent` is true and
 * `parent` is not null. `bind` then looks up both views. Any missing view throws
 * `NullPointerException` carrying that view's resource name.
 */
package dop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** View binding of layout schedule_item: the active and the inactive marks of a schedule row. */
class ScheduleItemBinding private constructor(
    private val rootView: View,
    val activeView: View,
    val inactiveView: View,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ScheduleItemBinding {
            val root = inflater.inflate(R.layout.schedule_item, parent, false)
            // With a null parent the flag has no effect, and the row is returned unattached.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): ScheduleItemBinding = ScheduleItemBinding(
            rootView,
            find(rootView, R.id.activeView),
            find(rootView, R.id.inactiveView),
        )

        /**
         * The Elvis operator turns a null lookup into an exception naming the id's resource. For
         * example, a layout without `inactiveView` fails with that name after `activeView` was
         * found.
         */
        private fun find(rootView: View, id: Int): View =
            ViewFinder.find(rootView, id) ?: throw NullPointerException(rootView.resources.getResourceName(id))
    }
}
