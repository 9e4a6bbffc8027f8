package itau.com.avimessenger.feature.subject.model.response

import itau.com.avimessenger.socket.model.Next

/**
 * All parameters have defaults, so Kotlin also generates a no-argument constructor.
 */
data class ResponseSubject(
    val id: String = "",
    val event: String? = "",
    val priority: Int = 0,
    val name: String = "",
    val icon: String? = "",
    var disable: Boolean = false,
    var next: Next? = null
)
