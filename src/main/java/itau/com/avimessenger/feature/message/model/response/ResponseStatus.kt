/*
 * Holds three nullable status strings, each defaulting to an empty string.
 */
package itau.com.avimessenger.feature.message.model.response

data class ResponseStatus(
    var delivered: String? = "",
    var read: String? = "",
    var received: String? = ""
)
