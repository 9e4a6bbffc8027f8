package itau.com.avimessenger.feature.feedback.listener

class DefaultFormSetParametersListener : ChatNpsDigitalLifecycleListener.FormSetParametersListener {
    /**
     * Method used to complete the FormSetParametersListener interface, does nothing
     */
    override fun onSetParameterSuccess() {
    }
}
