/*
 * Holds the hash, tenant and contact ids for leaving a room; all three are required.
 */
package itau.com.avimessenger.feature.message.model.request

data class RequestLeaveRoom(
    var hashId: String,
    var tenantId: String,
    var contactId: String
)
