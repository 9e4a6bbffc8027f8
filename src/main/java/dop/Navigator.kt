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

        /** Fires a screen's one-shot event, as the event hub does ([ReceiverViewModel]'s child events). */
        @JvmStatic
        fun <T> dispatch(event: androidx.lifecycle.MutableLiveData<T>) = EventDispatcher.dispatch(event)
    }
}
