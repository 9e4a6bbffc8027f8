package itau.com.avimessenger.feature.message.model

/**
 * Where an option leads: typeAvi says how (NavUrl, Clarify, ExternalUrl, end_session...), value
 * where to.
 */
data class NextOptionAvi(
    var typeAvi: String = "",
    var value: String = ""
)
