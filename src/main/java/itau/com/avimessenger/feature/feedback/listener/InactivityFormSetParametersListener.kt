/*
 * Ends the inactivity feedback flow on the message view model once the form's parameters are set.
 * It passes the human flag it was built with.
 */
package itau.com.avimessenger.feature.feedback.listener

import itau.com.avimessenger.feature.message.ui.AviMessageViewModel

class InactivityFormSetParametersListener(
        private val aviMessageViewModel: AviMessageViewModel,
        private val human: Boolean
) : ChatNpsDigitalLifecycleListener.FormSetParametersListener {

    /**
     * Finishes the inactivity feedback on the [AviMessageViewModel]
     */
    override fun onSetParameterSuccess() {
        aviMessageViewModel.finishInactivityFeedback(human)
    }
}
