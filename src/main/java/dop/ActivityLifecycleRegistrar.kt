package dop

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ReportFragment
import crypto.NoOpActivityLifecycleCallbacks
import java.util.concurrent.atomic.AtomicBoolean

object ActivityLifecycleRegistrar {
    /**
     * Hands every newly created activity to [ReportFragment].
     */
    class ActivityCallback : NoOpActivityLifecycleCallbacks() {
        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
            ReportFragment.injectIfNeededIn(activity)
        }
    }

    private val registered = AtomicBoolean(false)

    /*
     * Registers the callbacks in the given application context if not already done.
     */
    @JvmStatic
    fun register(context: Context) {
        // getAndSet makes registration happen at most once, even with concurrent callers; later
        // calls return before touching the context.
        if (registered.getAndSet(true)) {
            return
        }
        // The cast throws ClassCastException if the application context is not an Application.
        val application = context.applicationContext as Application
        application.registerActivityLifecycleCallbacks(ActivityCallback())
    }
}
