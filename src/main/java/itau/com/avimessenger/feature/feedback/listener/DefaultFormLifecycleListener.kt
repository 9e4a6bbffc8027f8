package itau.com.avimessenger.feature.feedback.listener

class DefaultFormLifecycleListener : ChatNpsDigitalLifecycleListener.FormLifecycleListener {
    /**
     * Does nothing with the feedback
     *
     * @param note is a String of id of emoji selected
     */
    override fun onSetFeedback(note: String) {}

    /**
     * Does nothing on dismiss
     */
    override fun onDismiss() {}
}
