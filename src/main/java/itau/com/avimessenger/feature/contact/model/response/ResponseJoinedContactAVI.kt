/*
 * Holds ids, event, typing flag, sender and a nested ResponseJoinedContactNext; every field is
 * nullable and defaults to null.
 */
package itau.com.avimessenger.feature.contact.model.response

data class ResponseJoinedContactAVI(
    var hashId: String? = null,
    var contactId: String? = null,
    var tenantId: String? = null,
    var event: String? = null,
    var typingDisabled: Boolean? = null,
    var from: String? = null,
    var next: ResponseJoinedContactNext? = null
)
