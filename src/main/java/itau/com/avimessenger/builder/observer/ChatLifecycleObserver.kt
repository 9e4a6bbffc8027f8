/*
 * Reports analytics page events when the observed lifecycle stops and when it starts again after a
 * stop.
 */
package itau.com.avimessenger.builder.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import android.util.Log
import itau.com.avimessenger.util.NetworkUtil
import itau.com.avimessenger.util.analytics.AnalyticsUtil

class ChatLifecycleObserver : LifecycleObserver {

    /**
     * This starts as false, so the first ON_START is not tracked as a return to the foreground.
     */
    private var onBackground = false

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        if (this.onBackground) {
            this.onBackground = false
            Log.d("Messenger", "Moved to foreground")
            this.track("ChatEmForeground")
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        // The flag is set on every ON_STOP, including repeated ones, and each stop is tracked.
        this.onBackground = true
        Log.d("Messenger", "Moved to background")
        this.track("ChatEmBackground")
    }

    // Pages tracked without a network connection get the ":Desconectado" suffix
    private fun track(name: String) {
        // For example, a stop while offline is tracked as ChatEmBackground:Desconectado.
        if (NetworkUtil.isAvailable) {
            AnalyticsUtil.trackPage(name)
            return
        }
        AnalyticsUtil.trackPage("$name:Desconectado")
    }
}
