package dop

/** The entity that ContextAdapter reads and writes field by field. */
data class ContextData(
    @JvmField var primaryText: String? = null,
    @JvmField var secondaryText: String? = null,
    @JvmField var extraText: String? = null,
    @JvmField var flag: Boolean? = null
)
