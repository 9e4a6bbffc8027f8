package itau.com.avimessenger.feature.feedback.ui.viewevent

/** What the feedback screens are told besides their data. */
sealed class FeedbackViewEvent {
    /** The feedback could not be set up. */
    object ConfigErrorEvent : FeedbackViewEvent()
}
