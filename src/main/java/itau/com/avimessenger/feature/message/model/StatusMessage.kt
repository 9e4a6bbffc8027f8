/*
 * Message status record; the three status strings default to empty, not null.
 */
package itau.com.avimessenger.feature.message.model

data class StatusMessage(
    var idStatus: Long = 0,
    var delivered: String? = "",
    var read: String? = "",
    var received: String? = ""
)
