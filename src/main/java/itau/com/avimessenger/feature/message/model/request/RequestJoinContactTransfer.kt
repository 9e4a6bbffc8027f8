/*
 * Pairs a contact id with loosely typed transfer data keyed by string.
 */
package itau.com.avimessenger.feature.message.model.request

data class RequestJoinContactTransfer(
    val contact_id: String,
    val info_transfer: Map<String, Any>
)
