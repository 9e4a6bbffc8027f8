/*
 * Bridges the chat socket and the local database for the contact feature: socket callbacks arrive
 * through the listener interfaces, are mapped by ContactMapper, stored through MessengerDbWrapper,
 * and reach observers as LiveEvent posts, while the UI reads contacts and welcome data back as
 * LiveData. A join starts with emitJoin, which may arm a countdown; whichever comes first,
 * onJoined or the timer's finish, acts, and the shared inJoin flag makes the other a no-op.
 * Joined-contact and rejoin responses pick a specialist or virtual-assistant session through
 * MessengerSession.isAvi, then either open one subject directly or show the subject list.
 */
package itau.com.avimessenger.feature.contact.repository

import android.graphics.ImageFormat
import android.os.CountDownTimer
import android.util.Log

import androidx.lifecycle.LiveData

import cipher.CipherState

import itau.com.avimessenger.builder.ChatMessenger
import itau.com.avimessenger.db.MessengerDbWrapper
import itau.com.avimessenger.feature.contact.eventservice.EventListenerContact
import itau.com.avimessenger.feature.contact.eventservice.EventListenerJoin
import itau.com.avimessenger.feature.contact.mapper.ContactMapper
import itau.com.avimessenger.feature.contact.model.data.Contact
import itau.com.avimessenger.feature.contact.model.data.Welcome
import itau.com.avimessenger.feature.contact.model.response.ResponseJoined
import itau.com.avimessenger.feature.contact.model.response.ResponseJoinedContactNext
import itau.com.avimessenger.feature.contact.repository.event.ContactRepositoryEvent
import itau.com.avimessenger.feature.error.eventservice.EventListenerConnectionError
import itau.com.avimessenger.feature.message.model.response.ResponseRejoinedContact
import itau.com.avimessenger.feature.message.viewstate.AviMessageViewState
import itau.com.avimessenger.feature.subject.model.Subject
import itau.com.avimessenger.socket.AppSocket
import itau.com.avimessenger.util.LiveEvent
import itau.com.avimessenger.util.MessengerSession
import itau.com.avimessenger.util.crashlytics.CrashlyticsReportEvents
import itau.com.avimessenger.util.crashlytics.CrashlyticsReportUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * appSocket is nullable; when it is null, every emit below is skipped and the repository only
 * serves database reads and writes.
 */
class ContactRepository(private val appSocket: AppSocket?,
                        private val contactMapper: ContactMapper,
                        private val messengerDbWrapper: MessengerDbWrapper) : EventListenerContact, EventListenerConnectionError {
    /**
     * onConnect posts Reconnecting rather than a connected state; SuccessfulConnection is posted
     * only after a joined-contact, specialist or rejoin callback.
     */
    val statusConnectionSocket = LiveEvent<AviMessageViewState.StatusConnectionSocketViewState>()
    val contactRepositoryEvent = LiveEvent<ContactRepositoryEvent>()
    val screenSubjectEvent = LiveEvent<Boolean>()
    val selectSubjectEvent = LiveEvent<Subject>()

    /**
     * Created, started and cancelled only inside coroutines on the main dispatcher, because
     * CountDownTimer needs a Looper thread.
     */
    private var joinTimeout: CountDownTimer? = null
    /**
     * Must be set through setEventListenerJoin before a joined response arrives without a session
     * error, since emitJoinContactIfError calls it then.
     */
    private lateinit var eventListenerJoin: EventListenerJoin

    /**
     * Registering in the constructor means socket callbacks can reach this object as soon as it is
     * built.
     */
    init {
        appSocket?.setEventListenerContact(this)
        appSocket?.setEventListenerConnectionError(this)
    }

    fun loadContact(): LiveData<List<Contact>> {
        return messengerDbWrapper.getListContact()
    }

    fun loadWelcome(): LiveData<Welcome> {
        return messengerDbWrapper.getWelcomeToContact()
    }

    override fun onDisconnect() {
        statusConnectionSocket.postValue(AviMessageViewState.StatusConnectionSocketViewState.Disconnected)
    }

    override fun onConnect() {
        statusConnectionSocket.postValue(AviMessageViewState.StatusConnectionSocketViewState.Reconnecting)
    }

    override fun onConnectionError(message: String) {
        statusConnectionSocket.postValue(AviMessageViewState.StatusConnectionSocketViewState.ConnectionError(message))
    }

    override fun onConnectionTimeoutError(message: String) {
        statusConnectionSocket.postValue(AviMessageViewState.StatusConnectionSocketViewState.TimeoutError(message))
    }

    override fun onSocketError(message: String) {
        statusConnectionSocket.postValue(AviMessageViewState.StatusConnectionSocketViewState.SocketError(message))
    }

    /**
     * Always cancels the timer, but saves data only while inJoin is true, so a reply that arrives
     * after the timeout has fired is ignored. A null response still clears inJoin and stores
     * nothing.
     */
    override fun onJoined(responseJoined: ResponseJoined?) {
        Log.d(javaClass.name, "joined $responseJoined")
        Log.d(javaClass.name, "onJoined - inJoin = $inJoin")
        stopTimeOut()
        if (inJoin) {
            inJoin = false
            responseJoined?.apply {
                saveWelcomeDataOnDb(this)
                updateContactList(this)
                // Runs after the welcome and contact list are stored, so the follow-up request or
                // the listener sees the updated data.
                emitJoinContactIfError()
                CrashlyticsReportUtils.reportCrashlyticsEvent(CrashlyticsReportEvents.getJoinEventCrashlytics())
            }
        }
    }

    override fun onJoinedContact(responseSocket: String) {
        Log.d(javaClass.name, "joined_contact $responseSocket")
        val joinedContact = contactMapper.fromOnJoinedContactJsonToResponseJoinedContactSpecislist(responseSocket)
        // The event value of the parsed response chooses the path: "subjects" leads to the
        // specialist session and anything else to the virtual-assistant session.
        if (joinedContact.event == "subjects") {
            startSessionSpecialist(responseSocket)
        } else {
            if (MessengerSession.isEndSession) {
                MessengerSession.isAvi = true
            }
            startSessionAVI(responseSocket)
        }
        successfullyConnected()
        CrashlyticsReportUtils.reportCrashlyticsEvent(CrashlyticsReportEvents.getJoinContactEventCrashlytics())
    }

    /**
     * Shared end step of every join-contact style callback: cancels any pending join timeout
     * before reporting success.
     */
    private fun successfullyConnected() {
        stopTimeOut()
        statusConnectionSocket.postValue(AviMessageViewState.StatusConnectionSocketViewState.SuccessfulConnection)
    }

    override fun onJoinedSpecialist() {
        Log.d(javaClass.name, "onJoinedContactSpecialist")
        sessionSpecialist()
        successfullyConnected()
    }

    /**
     * A null response skips all database updates and still shows the subject list, because
     * openSubject(null) falls to its else branch.
     */
    override fun onRejoinedContact(responseRejoinedContact: ResponseRejoinedContact?) {
        Log.d(javaClass.name, "onRead $responseRejoinedContact")
        responseRejoinedContact?.let {
            val listSubject = updateSubjectContacts(it)
            updateNextSubjects(it)
            updateWelcomeSubject(it)
            openSubject(listSubject)
        } ?: openSubject(null)
        sessionSpecialist()
        successfullyConnected()
    }

    fun setEventListenerJoin(eventListenerJoin: EventListenerJoin) {
        this.eventListenerJoin = eventListenerJoin
    }

    private fun updateWelcomeSubject(responseRejoinedContact: ResponseRejoinedContact) {
        val welcomeSubject = contactMapper.fromResponseRejoinedContactJsonToWelcome(responseRejoinedContact)
        messengerDbWrapper.insertWelcome(welcomeSubject)
    }

    private fun updateNextSubjects(responseRejoinedContact: ResponseRejoinedContact) {
        val nextSubject = contactMapper.fromResponseRejoinedContactToListNextSubject(responseRejoinedContact)
        messengerDbWrapper.updateListNextSubject(nextSubject)
    }

    private fun updateSubjectContacts(responseRejoinedContact: ResponseRejoinedContact): List<Subject> {
        val listSubject = contactMapper.fromResponseRejoinedContactToListSubject(responseRejoinedContact)
        messengerDbWrapper.updateListSubject(listSubject)
        return listSubject
    }

    fun onMessageFor(event: String, message: String) {
        appSocket?.requestEmit(event, message)
    }

    private fun startSessionAVI(json: String) {
        val startSessionResponse = contactMapper.fromStartSessionAviJsonToResponseJoinedContactAVI(json)

        Log.d(javaClass.name, "joined_contact${startSessionResponse.event} $startSessionResponse")
        emitNextJoinedContact(startSessionResponse.next)

        MessengerSession.isAvi = true
    }

    /**
     * Walks the linked chain of next nodes, emitting each node whose event matches the value
     * returned by decryptString, serialized by the mapper. A null first node gives one pass with
     * no emit.
     */
    private fun emitNextJoinedContact(next: ResponseJoinedContactNext?) {
        var nextJoinedContact: ResponseJoinedContactNext? = next
        do {
            if (nextJoinedContact != null &&
                    nextJoinedContact.event == decryptString(charArrayOf(), 12820 - ImageFormat.getBitsPerPixel(0)).intern()) {
                appSocket?.requestEmit(nextJoinedContact.event, contactMapper.serializeRequestMessageJoinedContactToJson(nextJoinedContact))
            }
            nextJoinedContact = nextJoinedContact?.next
        } while (nextJoinedContact != null)
    }

    /**
     * Subjects are stored before the subject event is posted, so an observer reacting to that
     * event can read the new data.
     */
    private fun startSessionSpecialist(responseSocket: String) {
        Log.d(javaClass.name, "joined_contact $responseSocket")
        val listSubject = updateSubjectOnJoinedContact(responseSocket)
        updateNextSubjectOnJoinedContact(responseSocket)
        updateWelcomeSubjectOnJoinedContact(responseSocket)
        openSubject(listSubject)
        sessionSpecialist()
    }

    /**
     * Exactly one subject is opened directly; null, empty or several subjects show the selection
     * screen. For example, a list of 3 subjects posts true on screenSubjectEvent.
     */
    private fun openSubject(listSubject: List<Subject>?) {
        if (listSubject?.size == 1) {
            selectSubjectEvent.postValue(listSubject.first())
        } else {
            screenSubjectEvent.postValue(true)
        }
    }

    private fun updateWelcomeSubjectOnJoinedContact(responseSocket: String) {
        val welcomeSubject = contactMapper.fromResponseJoinedContactSpecislistToWelcome(responseSocket)
        // The mapper may return null here, in which case the stored welcome is left as it was.
        welcomeSubject?.apply { messengerDbWrapper.insertWelcome(this) }
    }

    private fun updateNextSubjectOnJoinedContact(responseSocket: String) {
        val nextSubject = contactMapper.fromResponseJoinedContactSpecislistToListNextSubject(responseSocket)
        messengerDbWrapper.updateListNextSubject(nextSubject)
    }

    private fun updateSubjectOnJoinedContact(responseSocket: String): List<Subject>? {
        val listSubject = contactMapper.fromResponseJoinedContactSpecislistToListSubject(responseSocket)
        messengerDbWrapper.updateListSubject(listSubject)
        return listSubject
    }

    private fun saveWelcomeDataOnDb(responseJoined: ResponseJoined) {
        val welcome = contactMapper.fromResponseJoinedToWelcome(responseJoined)
        messengerDbWrapper.insertWelcome(welcome)
    }

    /**
     * The JSON is built before the branch, so an IllegalStateException from serialization becomes
     * an error event on either path. With MessengerSession.error set, the join_contact request is
     * sent again; otherwise the join listener is told the join finished.
     */
    private fun emitJoinContactIfError() {
        try {
            val json = contactMapper.requestJoinContactToJson()
            if (MessengerSession.error) {
                MessengerSession.registerEvent("join_contact")
                onMessageFor("join_contact", json)
            } else {
                eventListenerJoin.onJoined()
            }
        } catch (e: IllegalStateException) {
            contactRepositoryEvent.postValue(ContactRepositoryEvent.IllegalArgumentErrorEvent)
        }
    }

    private fun updateContactList(responseJoined: ResponseJoined) {
        // A non-empty ChatMessenger.chatbotList takes priority and replaces the contact list as
        // is; the response is only used when that list is null or empty.
        if (ChatMessenger.chatbotList.isNullOrEmpty()) {
            updateContactListWithEP8Values(responseJoined)
        } else {
            messengerDbWrapper.updateListContact(ChatMessenger.chatbotList!!)
        }
    }

    /**
     * The mapper's result must be a mutable list, because five fixed contacts are appended to it,
     * in this order, before it is stored.
     */
    private fun updateContactListWithEP8Values(responseJoined: ResponseJoined) {
        contactMapper.fromResponseJoinedToListContact(responseJoined)
                .apply {
                    add(getAGDManager())
                    add(getAGFManager())
                    add(getSDManager())
                    add(getInvestments())
                    add(getIAGenerativa())
                }
                .let { messengerDbWrapper.updateListContact(it) }
    }

    /**
     * Each fixed contact is built with id 0L and a final true flag; they differ only in their text
     * fields.
     */
    private fun getAGDManager(): Contact {
        return Contact(0L, "contact", "",
                "", "Gerente AGD", "", "Gerente",
                "Assistente Virtual Banco Aurora", null, false, null, true)
    }

    private fun getAGFManager(): Contact {
        return Contact(0L, "contact", "",
                "", "Gerente Uniclass", "", "Gerente Uniclass Digital",
                "Assistente Virtual Banco Aurora", null, false, null, true)
    }

    private fun getInvestments(): Contact {
        return Contact(0L, "contact", "",
                "", "investimentos", "", "Especialista Investimentos",
                "Assistente Virtual Banco Aurora", null, false, null, true)
    }

    private fun getIAGenerativa(): Contact {
        return Contact(0L, "contact", "",
                "", "Atendimento Banco Aurora", "", "Especialista Banco Aurora",
                "Assistente Virtual Banco Aurora", null, false, null, true)
    }

    private fun getSDManager(): Contact {
        return Contact(0L, "contact", "",
                "", "Gerente Empresas Digital", "",
                "Gerente Empresas Digital", "Gerente Empresas Digital", null, false, null, true)
    }

    private fun sessionSpecialist() {
        MessengerSession.isAvi = false
    }

    override fun onJoinedTransfer(responseSocket: String) {
        updateContactIdSession(responseSocket)
    }

    private fun updateContactIdSession(responseSocket: String) {
        // Only a non-null id from the mapper changes MessengerSession.contactSelected, which is
        // then set to whatever the database returns for that id.
        contactMapper.getContactIdNew(responseSocket)?.let { contactId -> MessengerSession.contactSelected = messengerDbWrapper.getContactById(contactId) }
    }

    fun emitLeaveRoom() {
        appSocket?.emitLeaveRoom()
    }

    /**
     * The request is sent before the timer is armed, so the timeout measures from the emit.
     */
    fun emitJoin(json: String, time: Long) {
        appSocket?.requestEmit("join", json)
        MessengerSession.registerEvent("join")
        initTimeOut(time)
    }

    /**
     * Set by initTimeOut and cleared by whichever of onJoined or the timer's finish runs first;
     * all other join handling checks it.
     */
    private var inJoin = false

    /**
     * Public flag that callers can read after a join attempt; reset on every new emitJoin and set
     * only by the timer's finish.
     */
    var hadTimeoutJoin = false


    /**
     * inJoin is set even when the timeout is disabled, so with time 0 no timer runs and the join
     * stays pending until onJoined arrives.
     */
    private fun initTimeOut(time: Long) {
        inJoin = true
        hadTimeoutJoin = false
        // The old timer is cancelled before a new one starts, so two joins in a row cannot both
        // fire a timeout.
        stopTimeOut()
        if (time.timeOutEnabled()) {
            createAndStartTimer(time)
        }
    }

    private fun createAndStartTimer(time: Long) = CoroutineScope(Dispatchers.Main).launch {
        // The 100 ms tick interval has no effect because onTick is empty; only onFinish matters.
        joinTimeout = object : CountDownTimer(time, 100) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                // Checked again when the timer finishes, because onJoined may have cleared inJoin
                // in the meantime.
                if (inJoin) {
                    Log.d(this@ContactRepository.javaClass.name, "initTimeOut - inJoin = $inJoin")
                    inJoin = false
                    hadTimeoutJoin = true
                    appSocket?.timeOutJoin()
                }
            }
        }
        joinTimeout?.start()
    }

    private fun stopTimeOut() = CoroutineScope(Dispatchers.Main).launch {
        joinTimeout?.cancel()
        joinTimeout = null
    }

    /**
     * Any value of zero or less disables the join timeout.
     */
    private fun Long.timeOutEnabled() = this > 0

    companion object {
        private val DECRYPT_KEY = 6847595826632690909L

        // Decodes an obfuscated string literal using the shared cipher state.
        private fun decryptString(chars: CharArray, key: Int): String {
            // Holding the lock keeps another thread from changing the shared CipherState key and
            // index during the loop. Each char is XORed with its index times the key, then with
            // DECRYPT_KEY, and the result is narrowed back to a char.
            synchronized(CipherState.lock) {
                CipherState.key = key
                val result = CharArray(chars.size)
                CipherState.index = 0
                while (CipherState.index < chars.size) {
                    result[CipherState.index] = ((chars[CipherState.index].code xor (CipherState.index * CipherState.key)).toLong()
                            xor DECRYPT_KEY).toInt().toChar()
                    CipherState.index++
                }
                return String(result)
            }
        }
    }
}
