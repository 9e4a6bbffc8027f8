/*
 * Extends the Android Service so its lifecycle can be observed: each callback forwards to a
 * ServiceLifecycleDispatcher, which exposes the resulting events through the lifecycle property.
 */
package dop

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ServiceLifecycleDispatcher

/**
 * A [Service] that reports its lifecycle events through a [ServiceLifecycleDispatcher].
 */
open class LifecycleAwareService : Service(), LifecycleOwner {
    private val lifecycleRegistry = ServiceLifecycleDispatcher(this)

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry.lifecycle

    override fun onCreate() {
        lifecycleRegistry.onServicePreSuperOnCreate()
        super.onCreate()
    }

    override fun onBind(intent: Intent): IBinder? {
        // Binding still reports a start event, but the null binder means clients get no interface
        // to call.
        lifecycleRegistry.onServicePreSuperOnBind()
        return null
    }

    @Deprecated("Deprecated in Java")
    override fun onStart(intent: Intent?, startId: Int) {
        lifecycleRegistry.onServicePreSuperOnStart()
        super.onStart(intent, startId)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // There is no dispatcher call here because the base implementation calls the deprecated
        // onStart, which already reports the start event.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        lifecycleRegistry.onServicePreSuperOnDestroy()
        super.onDestroy()
    }
}
