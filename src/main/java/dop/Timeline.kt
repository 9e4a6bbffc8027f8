/*
 * Describes and renders the steps of a timeline. TimelineStep carries one step's state, position,
 * texts, history and FAQ link. TimelineStatus maps that state to a label resource and a colour,
 * and ServiceReceiptsTypeErrors lists the step's history lines. ItemTimelineFaqBinding holds the
 * views of one step's row, and doOnClick is shorthand for setting a click listener.
 */
package dop

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.nornetro.entity.api.response.TrackingDetailsEventState

/** Sets a view's click action. */
fun View.doOnClick(action: (View) -> Unit) = setOnClickListener(action)

/**
 * A step of an order's timeline ([UserDataErrorType]): its state, its place among the steps, its
 * title and description, the earlier events of the step, and the FAQ that explains it.
 */
class TimelineStep(
    override val state: TrackingDetailsEventState,
    private val step: Int,
    private val totalSteps: Int,
    private val title: String,
    private val description: String? = null,
    private val history: List<String> = emptyList(),
    private val hideLines: Boolean = false,
    private val faqLabel: String? = null,
    private val faqId: String? = null
) : TrackingEventItem, Income {
    /** Steps are told apart by their place in the timeline. */
    override fun key(): Any = step

    fun status(): TrackingDetailsEventState = state

    fun step(): Int = step

    fun totalSteps(): Int = totalSteps

    fun title(): String = title

    fun description(): String? = description

    // Returns false for the default empty list, so a step built without history reports none.
    fun hasHistory(): Boolean = history.isNotEmpty()

    fun history(): List<String> = history

    fun hideLines(): Boolean = hideLines

    fun faqLabel(): String? = faqLabel

    fun faqId(): String? = faqId
}

/** The timeline's status label and colours, under the name that [UserDataErrorType] calls them by. */
typealias BlockRationalDetails = TimelineStatus

/** A timeline step's status: its label, and the colour of its state for its text and its indicator. */
object TimelineStatus {
    /**
     * The when has no else branch, so it compiles only while its five cases cover every state; a
     * new state needs its own label here.
     */
    fun statusLabel(state: TrackingDetailsEventState): Int = when (state) {
        TrackingDetailsEventState.PENDING -> R.string.timeline_status_pending
        TrackingDetailsEventState.EXECUTED -> R.string.timeline_status_executed
        TrackingDetailsEventState.CANCELED -> R.string.timeline_status_canceled
        TrackingDetailsEventState.DONE -> R.string.timeline_status_done
        TrackingDetailsEventState.EXECUTING -> R.string.timeline_status_executing
    }

    fun statusTextColor(item: TimelineStep, context: Context): Int = item.stateColor(context)

    /**
     * Text and indicator both use the same stateColor result, so they always match for a given
     * step and context.
     */
    fun statusBackgroundColor(item: TimelineStep, context: Context): Int = item.stateColor(context)
}

/** The earlier events of a timeline step, one line each. */
class ServiceReceiptsTypeErrors : BaseListAdapter<String, ServiceReceiptsTypeErrors.Line>(object : DiffUtil.ItemCallback<String>() {
    /**
     * Lines are compared by value for both identity and contents. An edited line therefore counts
     * as a removal plus an insertion, and equal lines are treated as the same item.
     */
    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}) {
    class Line(val text: TextView) : RecyclerView.ViewHolder(text)

    // Rows are plain TextViews built in code rather than inflated, so they carry only the default
    // TextView styling.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Line(TextView(parent.context))

    override fun onBindViewHolder(holder: Line, position: Int) {
        holder.text.text = getItem(position)
    }
}

/** View binding of a timeline step's row (layout item_timeline_faq). */
class ItemTimelineFaqBinding private constructor(
    private val rootView: View,
    val statusText: TextView,
    val statusIndicator: View,
    val historyList: RecyclerView,
    val toggleButton: View,
    val toggleIcon: TextView,
    val toggleText: TextView,
    val titleText: TextView,
    val descriptionText: TextView,
    val topLine: View,
    val bottomLine: View,
    val faqLink: TextView
) : androidx.viewbinding.ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /**
         * requireViewById throws IllegalArgumentException for the first id it cannot find, in
         * argument order, instead of returning null. A view of the wrong class fails with
         * ClassCastException.
         */
        @JvmStatic
        fun bind(view: View) = ItemTimelineFaqBinding(
            view, view.requireViewById(R.id.timeline_status), view.requireViewById(R.id.timeline_indicator),
            view.requireViewById(R.id.timeline_history), view.requireViewById(R.id.timeline_toggle),
            view.requireViewById(R.id.timeline_toggle_icon), view.requireViewById(R.id.timeline_toggle_text),
            view.requireViewById(R.id.timeline_title), view.requireViewById(R.id.timeline_description),
            view.requireViewById(R.id.timeline_top_line), view.requireViewById(R.id.timeline_bottom_line),
            view.requireViewById(R.id.timeline_faq)
        )
    }
}
