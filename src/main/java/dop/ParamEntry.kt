package dop

/** One parameter of the analytics allow list. */
data class ParamEntry(
    val name: String,
    val value: String,
    val label: String,
    val enabled: Boolean,
)

/** An allow-list parameter with the rules of its event or section applied. */
data class ParamState(
    val name: String,
    val value: String,
    val label: String,
    val enabled: Boolean,
    val mandatory: Boolean,
    val blocked: Boolean,
)
