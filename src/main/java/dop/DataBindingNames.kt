/*
 * A binding base keeps the row's views as public fields, plus a view model that subclasses set.
 * The view model supplies the title and enabled state as LiveData and takes two click callbacks.
 * Clicks reach the binding through ListenerImpl, which drops the clicked view and passes only its
 * fixed id, so one callback can serve several views. The adapter objects offer static methods for
 * generated Java code.
 */
package dop

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData

/** The data-binding base of [ItemDetailBinding]: its views, and the view model it binds. */
abstract class BaseBinding(
    bindingComponent: Any?,
    view: View,
    @JvmField val root: RootView,
    @JvmField val label1: LabelView,
    @JvmField val icon: AppImageView,
    @JvmField val button: LabelView,
    @JvmField val holder: ActionHolder,
    @JvmField val label2: LabelView,
) : ViewDataBinding(bindingComponent, view, 2) {
    /**
     * Null until setViewModel stores one; protected so that subclasses can read it while binding.
     */
    @JvmField protected var mViewModel: DetailViewModel? = null

    abstract fun setViewModel(viewModel: DetailViewModel?)
}

/** What an item's detail row shows and hears ([ItemDetailBinding]). */
interface DetailViewModel {
    fun getTitle(): LiveData<String>
    fun getIsEnabled(): LiveData<Boolean>
    fun onPrimaryClick()
    fun onSecondaryClick()
}

/** A generated binding's click listener: each click goes to its binding with the listener's id. */
open class ListenerImpl(private val callback: Callback, private val id: Int) : View.OnClickListener {
    interface Callback {
        fun onClick(id: Int)
    }

    /**
     * The clicked view is ignored; the id given at construction alone tells which view was
     * clicked.
     */
    override fun onClick(view: View) = callback.onClick(id)
}

// The binding adapters that the generated bindings call, on the app's binding helpers.
object ClickBindingAdapters {
    /**
     * A null listener is passed on to BindingUtils as it is.
     */
    @JvmStatic fun setOnClick(view: View, listener: View.OnClickListener?) = BindingUtils.setOnClick(view, listener)
}

object ViewBindingAdapters {
    @JvmStatic fun setEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }
}

object TextBindingAdapters {
    @JvmStatic fun setText(view: TextView, text: CharSequence?) {
        // A null text shows as empty in a TextView.
        view.text = text
    }
}
