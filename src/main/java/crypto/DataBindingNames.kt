/*
 * Types for a data-bound list item. BaseBinding holds the header and title views and the ItemModel
 * to bind, and a subclass's setItem decides how that model fills them. Any of ItemModel's three
 * values may be null. OnClickListenerImpl passes its listener and id on to dop's ListenerImpl.
 * BindingAdapters.setText forwards text binding to dop's adapters.
 */
package crypto

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding

/** The data-binding base of [RecyclerItemBinding]: its header and title, and the item it binds. */
abstract class BaseBinding(
    bindingComponent: Any?,
    view: View,
    @JvmField val header: ItemHeaderView,
    @JvmField val titleView: ItemTitleView,
) : ViewDataBinding(bindingComponent, view, 0) {
    @JvmField protected var item: ItemModel? = null

    abstract fun setItem(item: ItemModel?)
}

/** A list item's title, what is read aloud for it, and its click. */
interface ItemModel {
    fun getTitle(): String?
    fun getContentDescription(): String?
    fun getOnClick(): (() -> Unit)?
}

class ItemHeaderView(context: Context, attrs: AttributeSet?) : View(context, attrs)

class ItemTitleView(context: Context, attrs: AttributeSet?) : androidx.appcompat.widget.AppCompatTextView(context, attrs)

/** [RecyclerItemBinding]'s click listener, as dop's generated bindings have it. */
class OnClickListenerImpl(listener: Listener, id: Int) : dop.ListenerImpl(listener, id) {
    interface Listener : Callback
}

object BindingAdapters {
    @JvmStatic fun setText(view: TextView, text: CharSequence?) = dop.TextBindingAdapters.setText(view, text)
}
