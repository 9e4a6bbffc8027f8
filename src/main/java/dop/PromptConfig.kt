package dop

/**
 * Message configuration.
 *
 * @property title message title
 * @property subtitle message subtitle
 * @property description message description
 * @property negativeText text for negative button
 */
sealed class PromptConfig(
    internal val title: Int? = null,
    internal val subtitle: Int? = null,
    internal val description: Int? = null,
    internal val negativeText: Int? = null
)
