/*
 * Exposes the selected contact's messages to the conversation screen and turns the client's taps
 * into socket emissions through MessageRepository. One-shot UI signals (focus, external chat,
 * subject change) are LiveEvents kept private and exposed as read-only LiveData, so only this
 * class fires them. The message list is bound once, when the view model is created, to the contact
 * selected at that moment.
 */
package itau.com.avimessenger.feature.message.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.LiveData

import itau.com.avimessenger.builder.ChatMessenger
import itau.com.avimessenger.builder.ContextApplication
import itau.com.avimessenger.feature.base.BaseViewModel
import itau.com.avimessenger.feature.feedback.di.FeedbackServiceLocator
import itau.com.avimessenger.feature.likeDislike.dto.LikeDislikeEvent
import itau.com.avimessenger.feature.message.model.Message
import itau.com.avimessenger.feature.message.model.MessageOptions
import itau.com.avimessenger.feature.message.repository.MessageRepository
import itau.com.avimessenger.feature.message.viewstate.AviMessageViewState
import itau.com.avimessenger.socket.model.AviCard
import itau.com.avimessenger.util.ConstSocket
import itau.com.avimessenger.util.LiveEvent
import itau.com.avimessenger.util.MessengerSession

import kotlinx.coroutines.launch

/**
 * The chat screen's view model: the selected contact's messages with their options, and what the
 * client sends or chooses in the conversation, emitted through the message repository.
 */
class AviMessageViewModel(
    private val messageRepository: MessageRepository
) : BaseViewModel() {

    /** The stored messages of the selected contact (the module's contact before one is chosen). */
    val listMessageOptions: LiveData<List<MessageOptions>> = messageRepository.loadMessagesOptions(
        MessengerSession.contactSelected?.contactId ?: ChatMessenger.contactId
    )

    private val focusAccessibility = LiveEvent<AviMessageViewState.FocusAccessibilityViewState>()
    val viewFocusAccessibility: LiveData<AviMessageViewState.FocusAccessibilityViewState> = focusAccessibility

    private val externalChat = LiveEvent<Unit>()
    val viewOpenExternalChat: LiveData<Unit> = externalChat

    private val changeSubject = LiveEvent<Unit>()
    val viewChangeSubject: LiveData<Unit> = changeSubject

    /** The card the client picked, shown in the conversation's card row. */
    val listAviCard: List<AviCard>
        get() = listOf(MessengerSession.selectedCard)

    /** Sends the client's text as a message to the selected contact. */
    fun sendMessage(text: String) {
        // Plain text goes out under the MESSAGE event, built by getOnMessageForTransaction, the
        // same call used for transaction answers.
        messageRepository.onMessageFor(ConstSocket.MESSAGE, messageRepository.getOnMessageForTransaction(text))
    }

    /** A Clarify option is answered with its label as the client's message. */
    fun sendMessageClarify(message: MessageOptions, position: Int) {
        // The position must index listOptions; an out-of-range position throws.
        sendMessage(message.listOptions[position].label)
    }

    /** The steps stored behind the chosen end-session option are sent on in order. */
    fun onClickOptionEndSession(message: MessageOptions, position: Int) {
        // The label is read before the coroutine is launched, so the stored steps are looked up by
        // the label of the option that was tapped.
        val label = message.listOptions[position].label
        launch(UI) {
            // Each step is sent under its own event, in the order getItemNext returns them.
            messageRepository.getItemNext(message.message.msgId, label).forEach { item ->
                messageRepository.onMessageFor(item.event, messageRepository.getOnMessageFor(item))
            }
        }
    }

    /** A transaction option sends its action as the client's answer. */
    fun onClickOptionTransaction(message: MessageOptions, position: Int) {
        // For transaction options the mapper sets the value to the option label, and that label is
        // sent as the client's text.
        val action = message.listOptions[position].next.value
        messageRepository.onMessageFor(ConstSocket.MESSAGE, messageRepository.getOnMessageForTransaction(action))
    }

    /** The card the client picks from a message's card list is kept as the session's selected card. */
    fun onClickSelectedCard(message: Message, card: AviCard) {
        // Replaces any earlier card; listAviCard then returns only this one.
        MessengerSession.selectedCard = card
    }

    /** The screen shows the subjects again when this event arrives. */
    fun onClickSelectedChangeSubject() {
        // Unit carries no data; only the arrival of the event matters to the screen.
        changeSubject.value = Unit
    }

    /** A long press on a message copies its text. */
    fun copyTextMessage(text: String) {
        // Without an application context or a clipboard service, nothing is copied and no error is
        // raised.
        val clipboard = ContextApplication.applicationContext?.get()
            ?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        // The text also serves as the clip's label.
        clipboard?.setPrimaryClip(ClipData.newPlainText(text, text))
    }

    fun sendNPSEndJourney() {
        messageRepository.sendEventNPSEndJourney()
    }

    /** The screen opens the external chat when this event arrives. */
    fun openExternalChat() {
        externalChat.value = Unit
    }

    /** After an option is chosen, accessibility focus goes back to the message field. */
    fun setFocusAfterClickOption() {
        focusAccessibility.value = AviMessageViewState.FocusAccessibilityViewState.MessageField
    }

    fun emitLikeDislikeEvent(likeDislikeEvent: LikeDislikeEvent) {
        messageRepository.emitLikeDislikeEvent(likeDislikeEvent)
    }

    /** The feedback repository is looked up only when an inactivity feedback finishes. */
    fun finishInactivityFeedback(human: Boolean) {
        FeedbackServiceLocator.getFeedbackRepository().finishInactivityFeedback(human)
    }
}
