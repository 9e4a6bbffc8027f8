package dop

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * A [Service] that reports its lifecycle events through a [ServiceEventDispatcher].
 */
open class LifecycleAwareService : Service(), ComponentLifecycleOwner {
    private val lifecycleRegistry = ServiceEventDispatcher(this)

    override val lifecycle: ComponentLifecycle
        get() = lifecycleRegistry.registry as ComponentLifecycle

    /**
     * ON_CREATE is dispatched before the platform's onCreate runs.
     */
    override fun onCreate() {
        lifecycleRegistry.dispatch(ComponentLifecycle.Event.ON_CREATE)
        super.onCreate()
    }

    /**
     * Returning null refuses binding, yet ON_START is still reported.
     */
    override fun onBind(intent: Intent): IBinder? {
        lifecycleRegistry.dispatch(ComponentLifecycle.Event.ON_START)
        return null
    }

    @Deprecated("Deprecated in Java")
    override fun onStart(intent: Intent?, startId: Int) {
        lifecycleRegistry.dispatch(ComponentLifecycle.Event.ON_START)
        super.onStart(intent, startId)
    }

    /**
     * Dispatches nothing itself. The default implementation calls onStart, which reports ON_START.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * ON_STOP precedes ON_DESTROY, so observers always see a stop before destruction.
     */
    override fun onDestroy() {
        lifecycleRegistry.dispatch(ComponentLifecycle.Event.ON_STOP)
        lifecycleRegistry.dispatch(ComponentLifecycle.Event.ON_DESTROY)
        super.onDestroy()
    }
}
