package dop

import androidx.lifecycle.LifecycleOwner
import br.com.nornetro.ui.databinding.TwoWayBinder

/** Two-way data binding: syncs LiveData changes with a callback. */
fun <T> LifecycleOwner.bindTwoWay(
    store: StateLiveData<T>,
    callback: TwoWayBinder<T>?,
) {
    store.observe(this) { value ->
        callback?.notifyBinder(value)
    }
    callback?.attach(store, this)
}

private fun <T> TwoWayBinder<T>.notifyBinder(value: T?) {
    value?.let { valueListener().invoke(it) }
}
