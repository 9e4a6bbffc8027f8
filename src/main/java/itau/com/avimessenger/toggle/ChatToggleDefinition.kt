/*
 * Builds the ChatToggle from ChatMessenger.chatToggleJsonString by passing it with the ChatToggle
 * class to activity.onMessageChannelReady. A null or empty string returns defaults without making
 * that call.
 */
package itau.com.avimessenger.toggle

import dop.ErrorsEmptyActivity
import itau.com.avimessenger.builder.ChatMessenger
import dop.onMessageChannelReady

object ChatToggleDefinition {

    fun create(activity: ErrorsEmptyActivity): ChatToggle {
        val chatToggleJsonString = ChatMessenger.chatToggleJsonString

        if (chatToggleJsonString.isNullOrEmpty()) {
            return ChatToggle.createDefault()
        }

        return try {
            activity.onMessageChannelReady(
                chatToggleJsonString,
                ChatToggle::class.java
            )
        } catch (e: Exception) {
            ChatToggle.createDefault()
        }
    }
}
