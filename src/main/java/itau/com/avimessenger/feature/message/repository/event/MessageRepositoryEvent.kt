package itau.com.avimessenger.feature.message.repository.event

/** What the message repository reports besides the stored messages. */
sealed class MessageRepositoryEvent {
    /** A socket payload could not be mapped. */
    object IllegalArgumentErrorEvent : MessageRepositoryEvent()

    /** The server confirmed it received a message. */
    object MessageReceivedByServer : MessageRepositoryEvent()
}
