/*
 * Mutable data class whose parameters all have defaults, so an instance can be built with no
 * arguments or only partly filled.
 */
package itau.com.avimessenger.feature.subject.model.response

import itau.com.avimessenger.socket.model.Next

data class ResponseSubject(
    var id: String = "",
    var event: String? = "",
    var priority: Int = 0,
    var name: String = "",
    var icon: String? = "",
    var disable: Boolean = false,
    var next: Next? = null
)
