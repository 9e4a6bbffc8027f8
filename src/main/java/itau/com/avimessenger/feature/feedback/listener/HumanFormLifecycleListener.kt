package itau.com.avimessenger.feature.feedback.listener

import itau.com.avimessenger.feature.feedback.ui.FeedbackViewModel

class HumanFormLifecycleListener(private val feedbackViewModel: FeedbackViewModel) :
        ChatNpsDigitalLifecycleListener.FormLifecycleListener {

    /**
     * Send feedback data
     *
     * @param note is a String of id of emoji selected
     */
    override fun onSetFeedback(note: String) {
        //Sends the feedback, then the NPS_CONCLUIDO status
        feedbackViewModel.sendOnFeedbackHuman(note, "", "", "", "")
        feedbackViewModel.sendOnFeedbackHuman(note, "", "NPS_CONCLUIDO", "", "")
    }

    /**
     * Sends an empty feedback when the form is dismissed
     */
    override fun onDismiss() {
        feedbackViewModel.sendOnFeedbackHuman("", "", "", "", "")
    }
}
