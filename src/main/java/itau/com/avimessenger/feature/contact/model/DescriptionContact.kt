package itau.com.avimessenger.feature.contact.model

/** A description the host app gives for one contact of the list. */
data class DescriptionContact(
    val contactId: String,
    val description: String?
)
