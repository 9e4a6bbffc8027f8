package dop

import android.view.View

abstract class RequestMachineReceiptDetail(itemView: View) :
    ItemAdapter.ViewHolder(itemView), LifecycleOwner {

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
        val l = lifecycle
        (l as LifecycleRegistry).enforceMainThreadIfNeeded("handleLifecycleEvent")
        (l).moveToState(Lifecycle.Event.ON_RESUME.targetState)
    }

    fun destroy() {
        val l = lifecycle
        (l as LifecycleRegistry).enforceMainThreadIfNeeded("handleLifecycleEvent")
        (l).moveToState(Lifecycle.Event.ON_DESTROY.targetState)
    }
}
