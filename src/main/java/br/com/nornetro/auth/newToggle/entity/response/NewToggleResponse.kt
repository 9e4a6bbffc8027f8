package br.com.nornetro.auth.newToggle.entity.response

import br.com.nornetro.core.annotation.JsonAsString

/** A feature toggle as the backend sends it: its name, whether it is on, and its properties as raw JSON. */
data class NewToggleResponse(
    val name: String = "",
    val enabled: Boolean = false,
    @JsonAsString val properties: String? = null
)
