/*
 * A contract for the screen that receives each click handler's step as a Callback, one method per
 * step. Its companion offers static helpers; dispatch forwards a LiveData navigation event to
 * EventDispatcher.
 */
package dop

/** The screen the click handlers (ValidationClickHandler, PostClickHandler, ChannelReadyClickHandler) hand their step to. */
interface Navigator {
    fun onValidated(callback: Callback)
    fun onPosted(callback: Callback)
    fun onChannelReady(callback: Callback)

    companion object {
        /** The partners screen's add action; the tree names no screen for it. */
        @JvmStatic
        fun navigateTo(context: android.content.Context) {
        }

        /** A screen's one-shot navigation event fires ([ReceiverViewModel]). */
        @JvmStatic
        fun <T> dispatch(event: androidx.lifecycle.MutableLiveData<T>) = EventDispatcher.dispatch(event)
    }
}
