/*
 * Builds the sales period filter's chip row. PeriodFilterBaseView inflates PeriodFilterBinding
 * into itself and then lets a subclass set up the chip list. The subclass also supplies
 * setItemOpacity, which the scroll listener feeds with each chip's visible share.
 * PeriodChipAdapter binds PeriodChipItems to PeriodChipBinding views and forwards chip clicks to
 * its listener. A chip looks selected only after selectItem is called with that same instance.
 */
package dop

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import br.com.nornetro.R

/**
 * The base of the sales period filter ([NewSaleDay]): a row of chips and the quick filter menu
 * button. A chip that scrolls partly out of the row fades with the part of it that is still seen.
 */
abstract class PeriodFilterBaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Property initializers and init blocks run in declaration order, so binding already exists
     * when init calls setupChipList; the layout is attached under this view, so the chip row and
     * menu become its children.
     */
    private val binding = PeriodFilterBinding.inflate(LayoutInflater.from(context), this)

    /** The tag of the screen that the filter's events come from. */
    var eventSourceTag: String? = null
        private set

    init {
        // This runs from the base class init, before a subclass's own property initializers, so an
        // override must not rely on the subclass's fields.
        setupChipList(context)
    }

    fun periodFilterBinding(): PeriodFilterBinding = binding

    fun updateEventSourceTag(eventSourceTag: String) {
        this.eventSourceTag = eventSourceTag
    }

    /** Sets up the chip row. */
    abstract fun setupChipList(context: Context)

    abstract fun setItemOpacity(holder: RecyclerView.ViewHolder, opacity: Float)

    /** Fades each chip of the row by the share of its width that the row shows. */
    fun chipFadeScrollListener(): RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // childCount counts only the children the RecyclerView currently has laid out, so only
            // chips on or near the screen get faded.
            for (index in 0 until recyclerView.childCount) {
                val child = recyclerView.getChildAt(index)
                // Skipping a zero-width child keeps the opacity division below from dividing by
                // zero.
                if (child.width == 0) continue
                // Child edges are relative to the row. With a row width of 360, a chip at left -30
                // and right 70 shows 70 - 0 = 70 px, and a chip at 300..400 shows 360 - 300 = 60
                // px.
                val shown = minOf(child.right, recyclerView.width) - maxOf(child.left, 0)
                // coerceIn keeps the share within 0..1 when a chip lies wholly outside the row and
                // shown is negative. For example, 70 px shown of a width of 100 gives an opacity
                // of 0.7.
                setItemOpacity(recyclerView.getChildViewHolder(child), shown.coerceIn(0, child.width).toFloat() / child.width)
            }
        }
    }
}

/** View binding of layout period_filter: the chip row and the quick filter menu button. */
class PeriodFilterBinding private constructor(
    private val rootView: View,
    val periodFilterList: RecyclerView,
    val periodFilterMenu: View
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): PeriodFilterBinding {
            // When attachToRoot is true, inflate returns parent rather than the layout's own root,
            // so rootView is the host view and both ids are looked up under it.
            val root = inflater.inflate(R.layout.period_filter, parent, true)
            return PeriodFilterBinding(root, ViewFinder.find(root, R.id.periodFilterList), ViewFinder.find(root, R.id.periodFilterMenu))
        }
    }
}

/** The chips of the sales period filter; a chosen chip is selected once the listener confirms it. */
class PeriodChipAdapter(private val items: MutableList<PeriodChipItem>) : RecyclerView.Adapter<PeriodChipAdapter.ChipViewHolder>() {

    /**
     * This is read at click time, so a listener set after the chips are bound still receives their
     * clicks; with no listener, a click does nothing.
     */
    private var listener: OnChipClickListener? = null
    /**
     * Selection is compared by identity (===), so an equal but distinct PeriodChipItem does not
     * match.
     */
    private var selected: PeriodChipItem? = null

    interface OnChipClickListener {
        fun onChipClick(item: PeriodChipItem)
    }

    class ChipViewHolder(private val binding: PeriodChipBinding) : RecyclerView.ViewHolder(binding.root) {
        fun chipBinding(): PeriodChipBinding = binding
    }

    fun setOnChipClickListener(listener: OnChipClickListener) {
        this.listener = listener
    }

    /**
     * This refills the very list passed to the constructor, and no change is notified here.
     * Passing that same list in would clear it before copying, which leaves it empty.
     */
    fun replaceItems(list: List<PeriodChipItem>) {
        items.clear()
        items.addAll(list)
    }

    /** Selects the chip that the listener confirmed. */
    fun selectItem(item: PeriodChipItem) {
        selected = item
        // Rebinding every row is what clears the selected state of the previously selected chip as
        // well as setting it on the new one.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder =
        ChipViewHolder(PeriodChipBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
        val item = items[position]
        val chip = holder.chipBinding().periodChip
        // The when is exhaustive over the sealed PeriodChipItem, so adding a subclass needs a
        // branch here.
        chip.text = when (item) {
            is PeriodChipItem.Period -> item.period.label()
            is PeriodChipItem.Text -> item.text
            is PeriodChipItem.AttendanceCreator -> item.creator.name
        }
        chip.isEnabled = item.enabled
        // Both enabled and selected are set on every bind, because a recycled holder may still
        // show another item's state.
        chip.isSelected = item === selected
        // A fresh listener is set on each bind so the click reports this position's item, not the
        // one the holder showed before.
        chip.setOnClickListener { listener?.onChipClick(item) }
    }
}

/**
 * FilterPeriod declares no label of its own, so each subclass's label is read in its own branch; a
 * new subclass must be added here.
 */
private fun FilterPeriod.label(): String = when (this) {
    is FilterPeriod.Week -> label
    is FilterPeriod.TwoWeeks -> label
    is FilterPeriod.Month -> label
    is FilterPeriod.Custom -> label
}

/** View binding of layout period_chip: one chip of the sales period filter. */
class PeriodChipBinding private constructor(private val rootView: View, val periodChip: TextView) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): PeriodChipBinding {
            // attachToRoot is false because the RecyclerView attaches item views itself; parent
            // only supplies the layout params.
            val root = inflater.inflate(R.layout.period_chip, parent, false)
            return PeriodChipBinding(root, ViewFinder.find(root, R.id.periodChip))
        }
    }
}
