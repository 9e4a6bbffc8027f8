/*
 * Mutable record summarizing one message; every property has a default, so a no-argument
 * constructor exists.
 */
package itau.com.avimessenger.feature.message.model

data class LastMessage(
    var idLast: Long = 0,
    var msgId: String? = "",
    var text: String? = "",
    var type: String? = "",
    var status: StatusMessage? = null,
    var to: String? = "",
    var from: String? = ""
)
