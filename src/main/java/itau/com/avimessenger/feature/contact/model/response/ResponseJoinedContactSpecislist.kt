/*
 * Holds ids, event, sender, text, title, subtitle and a list of ItemJoinedContact entries, each
 * wrapping a ResponseSubject; all fields default to null.
 */
package itau.com.avimessenger.feature.contact.model.response

data class ResponseJoinedContactSpecislist(
    var hashId: String? = null,
    var contactId: String? = null,
    var tenantId: String? = null,
    var event: String? = null,
    var from: String? = null,
    var text: String? = null,
    var title: String? = null,
    var subtitle: String? = null,
    var items: List<ItemJoinedContact>? = null
)
