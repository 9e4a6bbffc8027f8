package dop

/** The screen the click handlers (ValidationClickHandler, PostClickHandler, ChannelReadyClickHandler) hand their step to. */
interface Navigator {
    fun onValidated(callback: Callback)
    fun onPosted(callback: Callback)
    fun onChannelReady(callback: Callback)
}
