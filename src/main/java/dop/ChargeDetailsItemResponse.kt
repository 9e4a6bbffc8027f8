/*
 * Declares an immutable alert description and the single action its button can run. The secondary
 * text, button, message, message arguments and spans may each be null. action defaults to null, so
 * callers can leave it out; as a data class, two alerts with equal fields are equal.
 */
package dop

/**
 * An access-status alert of the login ([AccessStatusResponses]): its resource ids (layout, image,
 * title, colour, primary and secondary text, button), whether it blocks, its message and the message's
 * spans, and the action that its button runs.
 */
data class ChargeDetailsItemResponse(
    val layoutRes: Int,
    val imageRes: Int,
    val titleRes: Int,
    val colorRes: Int,
    val textRes: Int,
    val secondaryTextRes: Int?,
    val buttonRes: Int?,
    val blocking: Boolean,
    val message: String?,
    val messageArgs: List<String>?,
    val messageSpans: List<ChargeDetailsResponse>?,
    val action: AlertAction? = null
)

/** The action of an access-status alert's button. */
enum class AlertAction {
    CHANGE_PASSWORD
}
