/*
 * Permission events for a screen, plus thin helpers over Android's runtime permission calls. Only
 * onPermissionDenied emits: it posts the permission name inside a new OneTimeEvent, while the
 * granted and requested callbacks do nothing. observeEvent observes such a stream and runs its
 * block through each event's consumeOnce with the event's data. PermissionUtil and
 * RationaleChecker wrap ContextCompat's permission check and ActivityCompat's rationale query,
 * StateChangedEvent carries an optional EventState, and launch forwards to dop's launchDefault.
 */
package crypto

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The storage permission's flow ([PermissionHelper]): granted, asked for, or denied for good, which
 * sends the event that shows the dialog to the app's settings.
 */
class PermissionViewModel : ViewModel() {
    /**
     * Private and mutable; events() hands out the same object typed as read-only LiveData.
     */
    private val events = MutableLiveData<OneTimeEvent<String>>()

    fun events(): LiveData<OneTimeEvent<String>> = events

    fun onPermissionGranted(permission: String) {}

    fun onPermissionRequested(permission: String) {}

    fun onPermissionDenied(permission: String) {
        // Uses setValue, so this must run on the main thread; each denial posts a new event, even
        // for a permission already denied.
        events.value = OneTimeEvent(permission)
    }
}

/** Runs [block] once for each event that arrives while [owner] is active. */
fun <T> LiveData<OneTimeEvent<T>>.observeEvent(owner: LifecycleOwner, block: (T) -> Unit) =
    observe(owner) { event -> event.consumeOnce { block(it.peekData()) } }

/** Whether the app may write the picture it takes of a view ([PermissionHelper.attachView]). */
object PermissionUtil {
    /**
     * Checks only WRITE_EXTERNAL_STORAGE and runs exactly one of the two callbacks before
     * returning, handing back that callback's result.
     */
    fun check(activity: Activity, granted: () -> Unit, notGranted: () -> Unit) =
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED
        ) granted() else notGranted()
}

object RationaleChecker {
    /**
     * ActivityCompat answers false both before the first request and after the user denied with
     * "don't ask again", so false alone does not tell those cases apart.
     */
    fun shouldShowRationale(activity: Activity, permission: String) =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
}

/** The state that [StateChangedEvent] carries. */
enum class EventState { ENABLED }

/** Posted on the event bus when a feature's state changes ([PermissionHelper.tryAgain]). */
class StateChangedEvent(private val state: EventState?) {
    /**
     * Null when the event was created without a state.
     */
    fun state(): EventState? = state
}

typealias CoroutineLauncher = dop.CoroutineLauncher

/** [dop.CoroutineLauncher.launchDefault] under the name that crypto's callers use. */
fun dop.CoroutineLauncher.launch(token: suspend CoroutineScope.() -> Unit) = launchDefault(token)
