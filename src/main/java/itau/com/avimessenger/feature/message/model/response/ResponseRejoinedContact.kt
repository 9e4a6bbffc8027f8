/*
 * Carries a rejoined-contact event; with its defaults it can be built with no arguments, giving
 * empty strings, null texts and no items.
 */
package itau.com.avimessenger.feature.message.model.response

data class ResponseRejoinedContact(
    var hashId: String = "", var contactId: String = "", var tenantId: String = "", var event: String = "",
    var from: String = "", var text: String? = null, var title: String? = null, var subtitle: String? = null,
    var items: List<ResponseItemRejoinedContact> = emptyList()
)
