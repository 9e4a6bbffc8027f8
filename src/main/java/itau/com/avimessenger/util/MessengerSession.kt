/*
 * Keeps the state of one chat conversation in a process-wide object, so it outlives any single
 * activity. The flow stage, selected card, contact, subject, NPS note, flags and error details are
 * plain mutable fields. Event names are recorded in insertion order and can be read back as the
 * last event, as a '>'-joined log, or checked against the connect, join, joined sequence. reset
 * restores every field except startValidationTransaction and aviCardEmpty and empties the event
 * stack.
 */
package itau.com.avimessenger.util

import itau.com.avimessenger.feature.contact.model.data.Contact
import itau.com.avimessenger.feature.subject.model.Subject
import itau.com.avimessenger.feature.transaction.model.ValidationTransaction
import itau.com.avimessenger.socket.model.AviCard
import itau.com.avimessenger.util.analytics.AnalyticsUtil
import itau.com.avimessenger.util.sealeds.MessengerFlowStage
import java.util.LinkedList
import java.util.Locale

/***
 * Storage object that holds the states of a single client conversation between chat
 * ensuring that they are persisted throughout the activity cycle.
 */
internal object MessengerSession {

    private const val EVENT_DELIMITER = ">"
    /**
     * Returned in place of a real event when the stack is empty or building the log fails.
     */
    private const val EVENT_EMPTY_STACK = "(empty event stack)"

    /**
     * Reading this before its first assignment throws UninitializedPropertyAccessException, and
     * reset never clears it.
     */
    lateinit var startValidationTransaction: ValidationTransaction

    internal var stage: MessengerFlowStage = MessengerFlowStage.Joining()

    var selectedCard: AviCard = AviCard()

    var isStartSessionAuto: Boolean? = null

    var contactSelected: Contact? = null

    var selectedSubject: Subject? = null

    var noteNps: Int = 0

    var contMessageSendAvi: Int = 0

    val aviCardEmpty = mutableListOf(
        AviCard(
            "cart\u00e3o inexistente",
            "",
            "",
            "",
            "cart\u00e3o inexistente",
            "",
            ""
        )
    )

    var isOverflow = false

    var selectCardMessage: String? = null
        private set

    var isEndSession: Boolean = false

    var isAvi: Boolean = false

    var enableOpenFeedback: Boolean = true

    var isAdjustEventEmitted: Boolean = false

    var historic: Boolean = false

    var error: Boolean = false

    var lastError: String? = null

    private val eventStack = LinkedList<String>()

    @JvmStatic
    fun registerEvent(eventName: String) = eventStack.add(eventName)

    @JvmStatic
    fun clearEventStack() {
        if (eventStack.isEmpty()) {
            return
        }

        eventStack.clear()
    }

    @JvmStatic
    fun getLastEvent(): String = if (eventStack.isEmpty()) EVENT_EMPTY_STACK else eventStack.last

    @JvmStatic
    @JvmOverloads
    fun eventStackLog(unique: Boolean = false): String = try {
        if (eventStack.size > 0) {
            (if (unique) eventStack.distinctBy { it.uppercase(Locale.getDefault()) } else eventStack).joinToString(EVENT_DELIMITER)
        } else {
            EVENT_EMPTY_STACK
        }
    } catch (e: Exception) {
        EVENT_EMPTY_STACK
    }

    @JvmStatic
    @JvmOverloads
    fun eventFlowIsValid(unique: Boolean = false): Boolean =
        listOf("connect", "join", "joined").joinToString(EVENT_DELIMITER) == (if (unique) eventStack.distinctBy {
            it.uppercase(Locale.getDefault())
        } else eventStack).joinToString(EVENT_DELIMITER)

    @JvmStatic
    fun trackLeave() = AnalyticsUtil.trackEvent("Sair", "Sair")

    @JvmStatic
    fun setSelectCardMessage(text: String?) {
        this.selectCardMessage = text
    }

    @JvmStatic
    fun resetSelectCardMessage() {
        this.selectCardMessage = null
    }

    fun reset() {
        selectedSubject = null
        contactSelected = null
        selectedCard = AviCard()
        noteNps = 0
        contMessageSendAvi = 0
        isOverflow = false
        selectCardMessage = null
        isEndSession = false
        isAvi = false
        error = false
        lastError = null
        enableOpenFeedback = true
        isAdjustEventEmitted = false
        historic = false

        stage = MessengerFlowStage.Joining()
        isStartSessionAuto = null

        clearEventStack()
    }
}
