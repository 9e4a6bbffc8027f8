/*
 * Shows a horizontal row of period chips and a quick filter menu button, and sets the button's
 * colours and the enabled state of the chips and button. A chip click goes from the adapter's
 * click listener through ListenerAdapter to the outer Listener's handle. The chip is selected only
 * when that listener confirms through the Callback. setupChipList must install the
 * PeriodChipAdapter before the listener, showChips or setItems is used, because each of them reads
 * or casts that adapter.
 */
package dop

import androidx.recyclerview.widget.RecyclerView
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator

class NewSaleDay @JvmOverloads constructor(
        context: Context
        , attr: AttributeSet? = null
        , style: Int = 0
) : PeriodFilterBaseView(context, attr, style) {

    /**
     * The setter wraps the value in a new ListenerAdapter for the current chip adapter. If no
     * adapter is installed yet, only the field is stored, and chip clicks are not forwarded until
     * the listener is set again.
     */
    var listener: Listener? = null
        set(value) {
            // Forward the adapter's item events to the new listener
            periodFilterBinding().periodFilterList.adapter?.let { it as PeriodChipAdapter }?.let { it.setOnChipClickListener(ListenerAdapter(value, it)) }
            field = value
        }

    interface Callback {
        fun onItemConfirmed(item: PeriodChipItem)
    }

    interface Listener {
        fun handle(item: PeriodChipItem, callback: Callback)

        fun onStart()

        fun onStop()
    }

    /** A listener of the chips, as a [SalesView] sets it. */
    interface OnItemClickListener : Listener

    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /** The quick filter button's mask: a gradient from the center colour to the end one. */
    fun setQuickActionMaskGradientColor(centerColorRes: Int, endColorRes: Int) {
        periodFilterBinding().periodFilterMenu.background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(ContextCompat.getColor(context, centerColorRes), ContextCompat.getColor(context, endColorRes))
        )
    }

    fun setQuickActionColor(colorRes: Int) {
        (periodFilterBinding().periodFilterMenu as TextView).setTextColor(ContextCompat.getColor(context, colorRes))
    }

    /** Shows the items as the row's chips, animating their change or not. */
    fun setItems(items: List<SalesItem>, animate: Boolean) {
        // A null animator turns off item animations, and this setting stays in effect for later
        // updates.
        periodFilterBinding().periodFilterList.itemAnimator = if (animate) DefaultItemAnimator() else null
        // Each item is cast to PeriodChipItem, so any other SalesItem type throws a
        // ClassCastException.
        showChips(items.map { it as PeriodChipItem })
    }

    /** Binds the chips again, with the items' current states. */
    fun updateItems(items: List<SalesItem>) {
        // Only positions 0 until items.size are rebound. For example, 3 items rebind positions 0
        // to 2, and the adapter's own list is left as it is.
        periodFilterBinding().periodFilterList.adapter?.notifyItemRangeChanged(0, items.size)
    }

    fun setupQuickFilterMenuButton(eventSourceTag: String) {
        updateEventSourceTag(eventSourceTag)
        // When the menu is ready, the listener gets onStart and then, at once, onStop. With no
        // listener, nothing is called.
        ShareReceivablesOptInStatus.Companion.onMessageChannelReady(periodFilterBinding().periodFilterMenu) { listener?.onStart(); listener?.onStop() }
    }

    override fun setupChipList(context: Context) {
        periodFilterBinding().periodFilterList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        periodFilterBinding().periodFilterList.adapter = PeriodChipAdapter(mutableListOf())
        periodFilterBinding().periodFilterList.addOnScrollListener(chipFadeScrollListener())
    }

    /**
     * Throws if the installed adapter is not a PeriodChipAdapter.
     */
    fun showChips(list: List<PeriodChipItem>) {
        (periodFilterBinding().periodFilterList.adapter as PeriodChipAdapter).apply { replaceItems(list); notifyDataSetChanged() }
    }

    override fun setItemOpacity(holder: RecyclerView.ViewHolder, opacity: Float) {
        (holder as PeriodChipAdapter.ChipViewHolder).chipBinding().periodChip.alpha = opacity
    }

    /**
     * Only the item flags change here, so the chips are not redrawn. Call updateItems afterwards
     * to show the change.
     */
    fun setChipsEnabled(list: List<PeriodChipItem>, enabled: Boolean) {
        list.forEach {
            it.enabled = enabled
        }
        periodFilterBinding().periodFilterMenu.isEnabled = enabled
    }

    /**
     * One object handles both the chip click and the Callback, so the listener decides whether and
     * when onItemConfirmed selects the chip.
     */
    class ListenerAdapter(private var listener: Listener?, private var chipAdapter: PeriodChipAdapter) : Callback, PeriodChipAdapter.OnChipClickListener {
        override fun onChipClick(item: PeriodChipItem) {
            // With a null listener, clicks are dropped and no chip gets selected.
            listener?.handle(item, this)
        }

        override fun onItemConfirmed(item: PeriodChipItem) {
            chipAdapter.selectItem(item)
        }
    }
}
