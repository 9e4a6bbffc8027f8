/*
 * Pairs a schedule label with a hand-built view binding whose root and schedule text view are
 * supplied by the caller rather than looked up.
 */
package dop

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** An attendance schedule of a branch, as its row shows it. */
class AttendanceSchedule(val label: String)

/** View binding of a branch's schedule row ([BranchNumber]): its root and its schedule text. */
class AttendanceScheduleBinding(private val rootView: View, val scheduleText: TextView) : ViewBinding {
    override fun getRoot(): View = rootView
}
