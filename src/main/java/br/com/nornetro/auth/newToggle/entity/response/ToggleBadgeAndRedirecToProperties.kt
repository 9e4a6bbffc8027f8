package br.com.nornetro.auth.newToggle.entity.response

/** A feature toggle's properties for the services menu: whether to show a badge, and its news text. */
data class ToggleBadgeAndRedirecToProperties(
    val showBadge: String? = null,
    val newsMessage: String? = null
)
