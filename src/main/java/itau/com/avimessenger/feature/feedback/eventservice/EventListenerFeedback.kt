/*
 * onFeedbackHuman carries nothing; the other two get the socket payload as a raw String.
 */
package itau.com.avimessenger.feature.feedback.eventservice

/** The feedback events of the socket. */
interface EventListenerFeedback {
    fun onFeedbackHuman()
    fun onInactiveFeedback(response: String)
    fun onInLineSurveyReturn(responseSocket: String)
}
