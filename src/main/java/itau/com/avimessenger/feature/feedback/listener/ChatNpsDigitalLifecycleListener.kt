/*
 * Nests the form's two listener types inside an interface with no methods of its own, so outcome
 * and setup are reported separately.
 */
package itau.com.avimessenger.feature.feedback.listener

/** The callbacks of the chat's NPS form. */
interface ChatNpsDigitalLifecycleListener {

    /** Told of the note the customer gives, or that the form was dismissed. */
    interface FormLifecycleListener {
        fun onSetFeedback(note: String)
        fun onDismiss()
    }

    /** Told once the form's parameters are set. */
    interface FormSetParametersListener {
        fun onSetParameterSuccess()
    }
}
