package itau.com.avimessenger.feature.contact.repository.event

/** What the contact repository reports besides the stored contacts. */
sealed class ContactRepositoryEvent {
    /** A socket payload could not be mapped. */
    object IllegalArgumentErrorEvent : ContactRepositoryEvent()
}
