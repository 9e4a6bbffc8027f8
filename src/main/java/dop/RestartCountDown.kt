package dop

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that cancels the current countdown of [host] and replaces it with a freshly started one.
 */
internal fun restartCountDown(host: CountDownHost): suspend CoroutineScope.() -> Unit = {
    // cancel the running countdown, if any
    host.timer?.cancel()
    CountDownHost.storeTimer(host, HostCountDownTimer(host).start())
}
