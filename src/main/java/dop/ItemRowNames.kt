/*
 * Gathers what an item row needs. It holds a binding for item_action_row that looks up eight views
 * in inflate, the callback interfaces a row's action reports through, and a holder base for
 * RecyclerView. It also adds extension helpers for click handling and relative padding.
 */
package dop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** The item row that [ItemRowViewHolder] and [MyPlanActiveCreator] bind (`item_action_row`). */
class ItemRowBinding private constructor(
    private val root: View,
    @JvmField val labelView: TextView,
    @JvmField val indicatorView: View,
    @JvmField val titleView: TextView,
    @JvmField val subtitleView: TextView,
    @JvmField val primaryValueView: TextView,
    @JvmField val secondaryValueView: TextView,
    @JvmField val actionButton: Button,
) : ViewBinding {
    /**
     * The same object as actionButton, typed as a plain View.
     */
    @JvmField val actionView: View = actionButton

    override fun getRoot(): View = root

    fun rootView(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ItemRowBinding {
            // attachToRoot is false so that the RecyclerView attaches the row itself.
            // requireViewById throws IllegalArgumentException if any of the ids is missing.
            val root = inflater.inflate(R.layout.item_action_row, parent, false)
            return ItemRowBinding(
                root, root.requireViewById<TextView>(R.id.item_row_label), root.requireViewById<View>(R.id.item_row_indicator),
                root.requireViewById<TextView>(R.id.item_row_title), root.requireViewById<TextView>(R.id.item_row_subtitle),
                root.requireViewById<TextView>(R.id.item_row_primary_value),
                root.requireViewById<TextView>(R.id.item_row_secondary_value), root.requireViewById<Button>(R.id.item_row_action),
            )
        }
    }
}

/** What a row's action tells its screen ([MyPlanActiveCreator]): bound, clicked, and the click handled. */
interface ItemRowActions {
    fun onBound()

    fun onClicked()

    fun onClickHandled()
}

/** Hears a row's action with the item's payload ([ItemClickCallback]). */
interface ItemActionListener {
    fun onActionClick(view: View, payload: Any?)
}

/** The base of [ItemRowViewHolder]. */
class BaseList {
    /**
     * It is open so that ItemRowViewHolder can extend it; it adds nothing to
     * RecyclerView.ViewHolder.
     */
    open class Holder(view: View) : RecyclerView.ViewHolder(view)
}

/** The click helper under the name that [MyPlanActiveCreator] calls. */
typealias ViewClickUtils = ViewClickHelper

/**
 * Forwards to setOnClickAction with the same view and action.
 */
fun ViewClickHelper.setClickAction(view: View, action: (View) -> Unit) = setOnClickAction(view, action)

/** Gives a view the start and end padding of its row ([ItemRowViewHolder]). */
fun ViewUtils.applySpacing(view: View, start: Int, end: Int) =
    view.setPaddingRelative(start, view.paddingTop, end, view.paddingBottom)
