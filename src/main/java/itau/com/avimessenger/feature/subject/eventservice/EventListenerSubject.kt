/*
 * AppSocket calls this with the subjects event's first argument as text.
 */
package itau.com.avimessenger.feature.subject.eventservice

/** The subjects the socket offers, as the raw JSON it sent. */
interface EventListenerSubject {
    fun onSubjects(responseSocket: String)
}
