package itau.com.avimessenger.feature.message.model.response

/**
 * Each field defaults to an empty string but is still nullable.
 */
data class ResponseStatus(
    val delivered: String? = "",
    val read: String? = "",
    val received: String? = ""
)
