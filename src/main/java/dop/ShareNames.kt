/*
 * Declares the contracts between the share screen, its presenter and the gate that decides whether
 * sharing is offered. DefaultGate always answers unavailable, and its load never calls back, so a
 * presenter using it never gets onEventLoaded or onResultLoaded from that gate. ServiceLocator
 * hands every caller the same Dispatcher, created once with no members overridden.
 */
package dop

/** What the share screen starts its presenter ([ShareManager]) with. */
interface ManagerApi {
    fun start()
    fun attach(launcher: Launcher)
}

/** What the share screen and its gate tell the presenter. */
interface ShareCallbacks {
    fun onCloseClicked()
    fun onHelpClicked()
    fun onConfirmClicked()
    fun trackScreenView()
    fun onEventLoaded(shareEvent: ShareEvent)
    fun onResultLoaded(shareResult: ShareResult)
    fun onResultUpdated(shareResult: ShareResult)
}

/** The share screen, as the presenter drives it. */
interface Launcher {
    fun proceed()
    fun showUnavailable()
    fun close()
    fun openHelp()
    fun confirm()
    fun hideLoading()
    fun showEvent(shareEvent: ShareEvent)
    fun showResult(shareResult: ShareResult)
    fun updateResult(shareResult: ShareResult)
}

/** Whether sharing is available, and what it loads for the presenter. */
interface Gate {
    fun isAvailable(): Boolean
    fun load(callbacks: ShareCallbacks)
}

/** The share service that the gate asks is in no file: sharing is never available here. */
class DefaultGate : Gate {
    override fun isAvailable(): Boolean = false

    /**
     * Never invokes the callbacks, so anything waiting on them through this gate waits forever.
     */
    override fun load(callbacks: ShareCallbacks) {}
}

class ShareContent
class ShareEvent
class ShareResult

object ServiceLocator {
    private val dispatcher = object : Dispatcher {}

    @JvmStatic
    fun getDispatcher(): Dispatcher = dispatcher
}
