/*
 * Many Java-callable names collapse onto four private loggers, for lifecycle events, resumes,
 * configuration changes and touches, plus three HTTP connection loggers, all writing debug lines
 * under one tag. The click helpers and findChildViewById forward straight to the view APIs.
 * Aliases in one group differ only in name, so a caller may use any of them. Nothing is stored, so
 * every call stands alone.
 */
package dop

import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.viewbinding.ViewBindings
import java.io.IOException
import java.net.HttpURLConnection

/**
 * Lifecycle, touch and connection logging that screens call from their callbacks, and the click
 * and child lookup helpers that bindings call.
 */
object BindingUtils {
    /**
     * Every line of this object goes out at debug level under this tag, so filtering on it shows
     * all of them.
     */
    private const val TAG = "BindingUtils"

    private fun lifecycle(owner: Any, event: Int) {
        // Only the runtime class's simple name is logged, so two instances of one class give
        // identical lines; the event is logged as its raw integer.
        Log.d(TAG, "${owner.javaClass.simpleName} lifecycle $event")
    }

    private fun resume(owner: Any) {
        Log.d(TAG, "${owner.javaClass.simpleName} resumed")
    }

    private fun configuration(owner: Any) {
        Log.d(TAG, "${owner.javaClass.simpleName} configuration changed")
    }

    private fun touch(event: MotionEvent?) {
        // A null event is skipped. actionMasked strips the pointer index: for a second finger's
        // ACTION_POINTER_DOWN, the raw action 0x105 becomes 5, which prints as
        // ACTION_POINTER_DOWN.
        if (event != null) Log.d(TAG, "touch ${MotionEvent.actionToString(event.actionMasked)}")
    }

    /**
     * The thirteen functions from here through extraCallbackWithResult are one call under
     * different names, each logging a single lifecycle line for the owner and event.
     */
    @JvmStatic fun trackLifecycle(owner: Any, event: Int) = lifecycle(owner, event)
    @JvmStatic fun trackLifecycleEvent(owner: Any, event: Int) = lifecycle(owner, event)
    @JvmStatic fun dispatchLifecycle(owner: Any, event: Int) = lifecycle(owner, event)
    @JvmStatic fun onLifecycleEvent(owner: Any, event: Int) = lifecycle(owner, event)
    @JvmStatic fun onNavigationEvent(owner: Any, event: Int) = lifecycle(owner, event)
    @JvmStatic fun logLifecycle(owner: Any, event: Int) = lifecycle(owner, event)
    @JvmStatic fun notifyLifecycleState(owner: Any, event: Int) = lifecycle(owner, event)
    @JvmStatic fun notifyLifecycle(owner: Any, event: Int) = lifecycle(owner, event)
    @JvmStatic fun logEvent(owner: Any, event: Int) = lifecycle(owner, event)
    @JvmStatic fun onFragmentLifecycleEvent(owner: Any, event: Int) = lifecycle(owner, event)
    @JvmStatic fun record(owner: Any, event: Int) = lifecycle(owner, event)
    @JvmStatic fun track(owner: Any, event: Int) = lifecycle(owner, event)
    @JvmStatic fun extraCallbackWithResult(owner: Any, event: Int) = lifecycle(owner, event)

    /** A count on an image view: the level of its level-list drawable. */
    @JvmStatic fun setCount(view: android.widget.ImageView, count: Int?) = view.setImageLevel(count ?: 0)

    /**
     * These five forward to resume and log only the owner's class name, with no event number.
     */
    @JvmStatic fun trackResume(owner: Any) = resume(owner)
    @JvmStatic fun dispatchResume(owner: Any) = resume(owner)
    @JvmStatic fun logResume(owner: Any) = resume(owner)
    /**
     * A MotionEvent argument picks the touch overload of the same name below, because MotionEvent
     * is more specific than Any.
     */
    @JvmStatic fun onMessageChannelReady(owner: Any) = resume(owner)
    @JvmStatic fun onResume(owner: Any) = resume(owner)

    /**
     * These five forward to configuration and, like resume, log only the owner's class name.
     */
    @JvmStatic fun trackConfigurationChange(owner: Any) = configuration(owner)
    @JvmStatic fun dispatchConfigurationChange(owner: Any) = configuration(owner)
    @JvmStatic fun logConfigChange(owner: Any) = configuration(owner)
    @JvmStatic fun ICustomTabsCallback(owner: Any) = configuration(owner)
    @JvmStatic fun onConfigurationChanged(owner: Any) = configuration(owner)

    /**
     * All touch aliases accept null except the onMessageChannelReady overload, which needs a
     * non-null event.
     */
    @JvmStatic fun trackTouch(event: MotionEvent?) = touch(event)
    @JvmStatic fun dispatchTouch(event: MotionEvent?) = touch(event)
    @JvmStatic fun logTouch(event: MotionEvent?) = touch(event)
    @JvmStatic fun onMessageChannelReady(event: MotionEvent) = touch(event)
    @JvmStatic fun onTouch(event: MotionEvent?) = touch(event)

    @JvmStatic fun configure(connection: HttpURLConnection) {
        // Reads only requestMethod and url, neither of which opens the connection, so this can run
        // before connect.
        Log.d(TAG, "${connection.requestMethod} ${connection.url}")
    }

    @JvmStatic fun onConnected(connection: HttpURLConnection) {
        Log.d(TAG, "connected ${connection.url}")
    }

    @JvmStatic fun onConnectFailed(connection: HttpURLConnection, error: IOException) {
        // The exception goes in as Log's throwable argument, so its stack trace is printed with
        // the line.
        Log.d(TAG, "connection to ${connection.url} failed", error)
    }

    /**
     * These five are the same call; a null listener clears the view's current click listener.
     */
    @JvmStatic fun setOnClickListener(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)
    @JvmStatic fun setOnClick(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)
    @JvmStatic fun setClickListener(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)
    @JvmStatic fun bindClick(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)
    @JvmStatic fun extraCallback(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

    /**
     * Returns null when no child has the id; T is unchecked, so a wrong type fails with
     * ClassCastException where the result is used.
     */
    @JvmStatic fun <T : View> findChildViewById(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)
}
