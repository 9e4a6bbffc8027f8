/*
 * A closed set of one-off subject screen events; each case is a singleton carrying no data.
 */
package itau.com.avimessenger.feature.subject.ui.viewevent

sealed class SubjectViewEvent {
    object SubjectEmitted : SubjectViewEvent()
    object ConfigErrorEvent : SubjectViewEvent()
    object SelectedSubjectEvent : SubjectViewEvent()
    object AutoStartSessionEmitEvent : SubjectViewEvent()
}
