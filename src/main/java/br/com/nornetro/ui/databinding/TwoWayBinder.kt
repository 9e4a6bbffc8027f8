/*
 * Base for binders that link a view and a MutableLiveData both ways. Subclasses supply the
 * view-side update function and the bind and unbind hooks, and attach ties them to a lifecycle.
 */
package br.com.nornetro.ui.databinding

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import java.lang.ref.WeakReference

/**
 * Two-way binding between a view and a live value: [viewUpdater] shows the value in the view,
 * [bind] makes the view write its changes back into the value, [unbind] stops that.
 */
abstract class TwoWayBinder<T> {

    abstract fun viewUpdater(): (T) -> Unit

    abstract fun bind(wr: WeakReference<MutableLiveData<T>>)

    abstract fun unbind()

    /**
     * Returns the same function as viewUpdater, asking the subclass for it again on each call.
     */
    fun valueListener(): (T) -> Unit = viewUpdater()

    /** Lets the view write into [store] until [owner] is destroyed. */
    fun attach(store: MutableLiveData<T>, owner: LifecycleOwner) {
        // Only a weak reference is handed over, so the binding does not keep the store alive.
        bind(WeakReference(store))
        // unbind runs on the owner's destroy event and at no earlier point.
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                unbind()
            }
        })
    }
}
