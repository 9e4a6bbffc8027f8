package itau.com.avimessenger.feature.contact.ui.viewstate

/** What the contact screen is told besides its contacts. */
sealed class ContactViewEvent {
    /** A join request could not be built. */
    object IllegalArgumentEvent : ContactViewEvent()
}
