package app

import kotlinx.coroutines.CoroutineScope

/** Starts the view models' work on the main thread, through the app's coroutine launcher. */
object CoroutineLauncher {
    @JvmStatic
    fun launch(block: suspend CoroutineScope.() -> Unit) = dop.CoroutineLauncher.launchDefault(block)
}
