/*
 * Declares how a screen's state arrives: a StateProvider hands a restart flag plus content. It
 * also declares the abstract AppCompatActivity, nested as ICustomTabsService.Stub.Proxy, that the
 * restarting screens extend.
 */
package dop

/** A screen's state as its provider hands it: whether the screen must restart, and its content. */
interface StateProvider {
    fun state(): ScreenState
}

interface ScreenState {
    fun needsRestart(): Boolean

    fun content(): StateContent
}

/** The content of a screen's state; nothing reads its members. */
class StateContent

/** The screens that restart themselves when their state asks for it (CategoryItemResponse.check). */
interface ICustomTabsService {
    interface Stub {
        /** The base of those screens (the income report's getDecoratedMeasuredWidth extends it). */
        abstract class Proxy : androidx.appcompat.app.AppCompatActivity()
    }
}
