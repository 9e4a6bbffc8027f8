/*
 * Drives subject selection. Choosing a subject stores it in MessengerSession and loads its
 * next-step items. Each item is sent in order with a 100 ms gap, until an item that carries data.
 * Then it emits completion events. MessengerSession flags set during that loop decide whether the
 * auto-start-session event is also emitted. joinContact sends a join request for the session's
 * selected contact.
 */
package itau.com.avimessenger.feature.subject.ui

import androidx.lifecycle.LiveData

import itau.com.avimessenger.feature.base.BaseViewModel
import itau.com.avimessenger.feature.contact.mapper.ContactMapper
import itau.com.avimessenger.feature.contact.model.data.Welcome
import itau.com.avimessenger.feature.contact.repository.ContactRepository
import itau.com.avimessenger.feature.message.repository.MessageRepository
import itau.com.avimessenger.feature.subject.mapper.SubjectMapper
import itau.com.avimessenger.feature.subject.model.ItemNextSubject
import itau.com.avimessenger.feature.subject.model.Subject
import itau.com.avimessenger.feature.subject.repository.SubjectRepository
import itau.com.avimessenger.feature.subject.ui.viewevent.SubjectViewEvent
import itau.com.avimessenger.util.LiveEvent
import itau.com.avimessenger.util.MessengerSession
import itau.com.avimessenger.util.analytics.AnalyticsUtil
import itau.com.avimessenger.util.analytics.toPascalCase

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SubjectViewModel(
    private val subjectRepository: SubjectRepository,
    private val messageRepository: MessageRepository,
    private val contactRepository: ContactRepository,
    private val subjectMapper: SubjectMapper,
    private val contactMapper: ContactMapper
) : BaseViewModel() {
    /**
     * Both streams are taken once at construction; observers see later database changes through
     * them.
     */
    val resultSubject: LiveData<List<Subject>> = subjectRepository.loadSubject()
    val resultWelcome: LiveData<Welcome> = subjectRepository.loadWelcome()

    private val subjectEvent = LiveEvent<SubjectViewEvent>()
    val subjectViewEvent: LiveData<SubjectViewEvent> = subjectEvent
    /**
     * Shared with the contact repository, so selections raised there reach this view model's
     * observers.
     */
    val selectSubjectEvent: LiveEvent<Subject> = contactRepository.selectSubjectEvent

    val subjectEmitted = LiveEvent<SubjectViewEvent>()
    val subjectStartSessionAutoEmitted = LiveEvent<SubjectViewEvent>()

    fun onClickSelectedSubject(subjectSelected: Subject) {
        selectSubject(subjectSelected)
    }

    private fun selectSubject(subject: Subject) {
        // Set before the coroutine starts, so the session holds the subject even if loading later
        // fails.
        MessengerSession.selectedSubject = subject
        launch(UI) {
            try {
                // Null when the subject id is null; the loop below is then skipped.
                val firstNext = subjectRepository.getItemNext(subject.id)
                trackSelectedSubject(subject)

                firstNext?.also { list ->
                    for (next in list) {
                        // Flags are set before the data check, so a data-carrying item still
                        // updates them. For example, with [start_session, item with
                        // data.startSessionAuto], isOverflow becomes true, then false, and only
                        // the first item is sent.
                        checkStartSession(next)
                        checkSelectCard(next)
                        // an item carrying data ends the sequence
                        val data = next.data
                        if (data != null) {
                            // Only a non-null startSessionAuto sets the flags; the break happens
                            // either way.
                            data.startSessionAuto?.let {
                                MessengerSession.isStartSessionAuto = true
                                MessengerSession.isOverflow = false
                            }
                            break
                        }
                        val nextJson = subjectMapper.fromItemNextSubjectToRequestNextSubjectJson(next)
                        messageRepository.onMessageFor(next.event, nextJson)
                        // Waits 100 ms after each sent item, including the last.
                        delay(DELAY)
                    }
                }
                // Reached whenever no IllegalStateException is thrown, even for a null or empty
                // list.
                resetIsSubject()
                verifyStartSessionAutoEmitted()
                subjectEmitted.value = SubjectViewEvent.SubjectEmitted
                subjectEvent.value = SubjectViewEvent.SelectedSubjectEvent
            } catch (ie: IllegalStateException) {
                subjectEvent.value = SubjectViewEvent.ConfigErrorEvent
            }
        }
    }

    private fun checkStartSession(next: ItemNextSubject) {
        // Exact, case-sensitive match on the event name.
        if (next.event.equals("start_session")) {
            MessengerSession.isOverflow = true
        }
    }

    private fun checkSelectCard(next: ItemNextSubject) {
        if (next.event.equals("cards")) {
            MessengerSession.setSelectCardMessage(next.text)
        }
    }

    private fun verifyStartSessionAutoEmitted() {
        // Any non-null value emits, including false.
        MessengerSession.isStartSessionAuto?.let {
            subjectStartSessionAutoEmitted.value = SubjectViewEvent.AutoStartSessionEmitEvent
        }
    }

    private fun trackSelectedSubject(subject: Subject) {
        // With no selected contact, the text "null" is what gets converted.
        val contactTrack = MessengerSession.contactSelected?.name.toString().toPascalCase()
        val categoryTrack = subject.name.toPascalCase()
        AnalyticsUtil.trackClick("$contactTrack:Especialista", "$contactTrack:Especialista:$categoryTrack")
    }

    private fun resetIsSubject() {
        // postValue lets this be called from any thread; the value is applied later on the main
        // thread.
        contactRepository.screenSubjectEvent.postValue(false)
    }

    fun joinContact() {
        // No selected contact means nothing is sent and no event is raised.
        MessengerSession.contactSelected?.let { contact ->
            try {
                val joinContact = contactMapper.fromContactToRequestJoinContactJson(contact.contactId)
                contactRepository.onMessageFor("join_contact", joinContact)
            } catch (e: IllegalArgumentException) {
                subjectEvent.value = SubjectViewEvent.ConfigErrorEvent
            }
        }
    }

    companion object {
        /**
         * Milliseconds passed to delay between sends.
         */
        private const val DELAY = 100L
    }
}
