/*
 * Defines, as nested sealed classes under one holder class, the closed sets of states that a
 * messaging screen's view can be given, so a when over any one set can be exhaustive without an
 * else branch. Object cases are singletons with no data, while data class cases carry the payload
 * their state needs, such as a message list, an error text or a hint. Nothing here holds or shares
 * mutable state.
 */
package itau.com.avimessenger.feature.message.viewstate

import itau.com.avimessenger.feature.message.inputstate.interfaceInputState.InputStateProcessor
import itau.com.avimessenger.feature.message.model.MessageOptions

/**
 * The holder has no members of its own; its nested classes are not inner, so they are reached as
 * AviMessageViewState.X without an instance.
 */
class AviMessageViewState {

    sealed class ListMessageViewState {
        /**
         * Messages and MessagesHistory carry the same payload type and differ only by type; as
         * data classes, two instances are equal when their lists are equal.
         */
        data class Messages(val listMessage: List<MessageOptions>) : ListMessageViewState()
        data class MessagesHistory(val listMessage: List<MessageOptions>) : ListMessageViewState()
        object AccessibilityNewMessage : ListMessageViewState()
        object AccessibilityMessagesHistory : ListMessageViewState()
    }

    sealed class StatusConnectionSocketViewState {
        object SuccessfulConnection : StatusConnectionSocketViewState()
        object Reconnecting : StatusConnectionSocketViewState()
        data class ConnectionError(val message: String) : StatusConnectionSocketViewState()
        data class TimeoutError(val message: String) : StatusConnectionSocketViewState()
        data class SocketError(val message: String) : StatusConnectionSocketViewState()
        object Disconnected : StatusConnectionSocketViewState()

    }

    sealed class StatusSendMessageViewState {
        object Enable : StatusSendMessageViewState()
        /**
         * Disable takes its hint as an Int, while DisableWithInputMessage takes a String; either
         * hint may be null.
         */
        data class Disable(val hint: Int?) : StatusSendMessageViewState()
        object EnableSendingAndDisableAfter : StatusSendMessageViewState()
        data class DisableWithInputMessage(val hint: String?) : StatusSendMessageViewState()
    }

    sealed class RequestPermissionViewState {
        object Audio : RequestPermissionViewState()
    }

    sealed class WarningViewState {
        object ShowWarningConnection : WarningViewState()
        /**
         * Hide(true) and Hide(false) are unequal values, so the flag must be supplied
         * deliberately.
         */
        data class Hide(val isFromDisconnect: Boolean) : WarningViewState()
        data class ShowWarningSize(val size: Int) : WarningViewState()
        data class ShowWarningValidation(val fieldType: Int) : WarningViewState()
    }

    sealed class MessageFieldViewState {
        /**
         * restoreCursorPosition defaults to null, so SetText("abc") equals SetText("abc", null).
         */
        data class SetText(val value: String, val restoreCursorPosition: Int? = null) : MessageFieldViewState()
        /**
         * Equality of these two cases rests on the equals of the wrapped InputStateProcessor.
         */
        data class InputState(val inputStateProcessor: InputStateProcessor) : MessageFieldViewState()
        data class InputStateNoValidation(val inputStateProcessor: InputStateProcessor) : MessageFieldViewState()
    }

    sealed class TitleViewState {
        object Chat : TitleViewState()
        object Connecting : TitleViewState()
    }

    sealed class ButtonMessageViewState {
        object RecordMessage : ButtonMessageViewState()
        object SendMessage : ButtonMessageViewState()
        object ClickRecordMessage : ButtonMessageViewState()
    }

    sealed class ButtonHistoricViewState {
        object Visible : ButtonHistoricViewState()
        object Gone : ButtonHistoricViewState()
    }

    sealed class ButtonScrollDownViewState {
        object Visible : ButtonScrollDownViewState()
        object Gone : ButtonScrollDownViewState()
    }

    sealed class DateBalloonViewState {
        /**
         * The yesterday case carries an Int while VisibleDate carries ready text as a String.
         */
        data class VisibleYesterday(val text: Int) : DateBalloonViewState()
        data class VisibleDate(val text: String) : DateBalloonViewState()
        object Gone : DateBalloonViewState()
    }

    sealed class FocusAccessibilityViewState {
        object MessageField : FocusAccessibilityViewState()
    }

    /**
     * StatusTransaction has a single case, so a when over it needs one branch.
     */
    sealed class StatusTransaction {
        object Status : StatusTransaction()
    }
}
