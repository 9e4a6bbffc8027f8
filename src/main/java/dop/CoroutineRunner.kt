/*
 * A single shared runner starts coroutine blocks on a given DispatcherType, either without a
 * result or as a Deferred. Each call uses an override function when one is set and otherwise falls
 * back to LaunchBlock or AsyncBlock. Callers reach it only through getInstance, because the
 * constructor is private.
 */
package dop

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

class CoroutineRunner private constructor() {
    private val defaultLaunch: (DispatcherType, suspend CoroutineScope.() -> Unit) -> Unit = LaunchBlock
    private val defaultAsync: (DispatcherType, suspend CoroutineScope.() -> Any?) -> Deferred<Any?> = AsyncBlock
    private var launchOverride: ((DispatcherType, suspend CoroutineScope.() -> Unit) -> Unit)? = null
    private var asyncOverride: ((DispatcherType, suspend CoroutineScope.() -> Any?) -> Deferred<Any?>)? = null

    // Uses the override when one is set, otherwise the default launcher.
    fun launch(dispatcher: DispatcherType, block: suspend CoroutineScope.() -> Unit) {
        // When an override is set it returns Unit, which is not null, so the elvis branch is
        // skipped; only a null override lets defaultLaunch run.
        launchOverride?.invoke(dispatcher, block) ?: defaultLaunch(dispatcher, block)
    }

    fun <T> async(dispatcher: DispatcherType, block: suspend CoroutineScope.() -> T): Deferred<Any?> {
        // The result is typed Deferred<Any?> whatever T is, so T is lost here and callers cast the
        // Deferred back to the type they expect.
        return asyncOverride?.invoke(dispatcher, block) ?: defaultAsync(dispatcher, block)
    }

    companion object {
        /**
         * Created once when the companion is initialised; getInstance always returns this same
         * object.
         */
        private val instance = CoroutineRunner()

        @JvmStatic
        fun getInstance(): CoroutineRunner = instance
    }
}
