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
) : getTotalBlocksValue(context, attr, style) {

    var listener: Listener? = null
        set(value) {
            // Forward the adapter's item events to the new listener
            extraCallback().onMessageChannelReady.adapter?.let { it as NewTodaySales }?.let { it.onNavigationEvent(ListenerAdapter(value, it)) }
            field = value
        }

    interface Callback {
        fun onMessageChannelReady(item: setItemIdentifier)
    }

    interface Listener {
        fun handle(item: setItemIdentifier, callback: Callback)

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
        extraCallback().extraCallback.background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(ContextCompat.getColor(context, centerColorRes), ContextCompat.getColor(context, endColorRes))
        )
    }

    fun setQuickActionColor(colorRes: Int) {
        (extraCallback().extraCallback as TextView).setTextColor(ContextCompat.getColor(context, colorRes))
    }

    /** Shows the items as the row's chips, animating their change or not. */
    fun setItems(items: List<SalesItem>, animate: Boolean) {
        extraCallback().onMessageChannelReady.itemAnimator = if (animate) DefaultItemAnimator() else null
        onMessageChannelReady(items.map { it as setItemIdentifier })
    }

    /** Binds the chips again, with the items' current states. */
    fun updateItems(items: List<SalesItem>) {
        extraCallback().onMessageChannelReady.adapter?.notifyItemRangeChanged(0, items.size)
    }

    fun setupQuickFilterMenuButton(eventSourceTag: String) {
        ICustomTabsCallback(eventSourceTag)
        ShareReceivablesOptInStatus.Companion.onMessageChannelReady(extraCallback().extraCallback) { listener?.onStart(); listener?.onStop() }
    }

    override fun onMessageChannelReady(context: Context) {
        extraCallback().onMessageChannelReady.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        extraCallback().onMessageChannelReady.adapter = NewTodaySales(mutableListOf())
        extraCallback().onMessageChannelReady.addOnScrollListener(onMessageChannelReady())
    }

    fun onMessageChannelReady(list: List<setItemIdentifier>) {
        (extraCallback().onMessageChannelReady.adapter as NewTodaySales).apply { onNavigationEvent(list); notifyDataSetChanged() }
    }

    override fun setItemOpacity(holder: RecyclerView.ViewHolder, opacity: Float) {
        (holder as NewTodaySales.extraCallback).onMessageChannelReady().extraCallback.alpha = opacity
    }

    fun onMessageChannelReady(list: List<setItemIdentifier>, enabled: Boolean) {
        list.forEach {
            it.onNavigationEvent = enabled
        }
        extraCallback().extraCallback.isEnabled = enabled
    }

    class ListenerAdapter(private var listener: Listener?, private var newTodaySales: NewTodaySales) : Callback, NewTodaySales.onMessageChannelReady {
        override fun onNavigationEvent(item: setItemIdentifier) {
            listener?.handle(item, this)
        }

        override fun onMessageChannelReady(item: setItemIdentifier) {
            newTodaySales.extraCallbackWithResult(item)
        }
    }
}
