/*
 * Gathers what the observing screen uses: a view model with two LiveData fields and an empty
 * loadData, a one-method interface that returns a String, type aliases for the binder, helper and
 * reporter, and DomicileCode, which packs a string into a Bundle.
 */
package dop

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The observing screen's view model ([ObservingFragment]): the value its message shows and the
 * signal that opens the clock. The tree doesn't show what [loadData] loads (README).
 */
class ObservingViewModel : ViewModel() {
    /**
     * Both are MutableLiveData with no initial value, exposed only as read-only LiveData.
     */
    val data: LiveData<ObservedValue> = MutableLiveData()
    val text: LiveData<Any> = MutableLiveData()

    fun loadData() {}
}

/** A value that the observing screen shows. */
fun interface ObservedValue {
    fun value(): String
}

/** [ViewModelBinder] and [ObserveHelper] under the names that [ObservingFragment] uses. */
typealias ViewModelRegistry = ViewModelBinder
typealias ObserverBinder = ObserveHelper

/**
 * Only forwards its fragment and view model to ViewModelBinder.bind.
 */
fun ViewModelBinder.register(fragment: Fragment, viewModel: ViewModel) = bind(fragment, viewModel)

/** The arguments of the logger screen: the value it shows. */
object DomicileCode {
    // The string goes under the key "value" in a new Bundle, and whoever reads these arguments
    // must use the same key.
    fun createArguments(value: String) = Bundle().apply { putString("value", value) }
}

/** A screen's lifecycle events under the name that [ObservingFragment] reports them by. */
typealias ScreenStateReporter = BindingUtils
