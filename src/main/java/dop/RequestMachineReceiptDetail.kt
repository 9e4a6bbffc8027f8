/*
 * A RecyclerView row that is its own LifecycleOwner: LiveData observed via extraCallback delivers
 * values after resume() and drops its observers after destroy().
 */
package dop

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView

abstract class RequestMachineReceiptDetail(itemView: View) :
    RecyclerView.ViewHolder(itemView), LifecycleOwner {

    /**
     * Stays null until ensureLifecycle builds it, and only ever holds a LifecycleRegistry.
     */
    private var lifecycleRegistry: Lifecycle? = null

    // Creates the registry on first access.
    private fun ensureLifecycle(): Lifecycle {
        if (lifecycleRegistry == null) {
            lifecycleRegistry = LifecycleRegistry(this)
        }
        return lifecycleRegistry as Lifecycle
    }

    override val lifecycle: Lifecycle
        get() = ensureLifecycle()

    fun resume() {
        // The cast holds because ensureLifecycle only stores a LifecycleRegistry.
        val l = lifecycle
        (l as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    /** Binds a debit row's item ([getDebitToBeCompensatedAmount]). */
    open fun onMessageChannelReady(ddd: getDdd) = Unit

    /** Shows each value of [data] while this row is resumed. */
    fun <T> extraCallback(data: LiveData<T>, show: (T) -> Unit) = data.observe(this) { show(it) }

    /**
     * Moving to DESTROYED makes LiveData remove every observer registered through this row.
     */
    fun destroy() {
        val l = lifecycle
        (l as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }
}
