package dop

/** String resource ids of a message: title, text and the two button labels (null where absent). */
open class OnlineFaqsResponse(
    val title: Int = 0,
    val text: Int = 0,
    val primaryButtonText: Int? = null,
    val secondaryButtonText: Int? = null,
)

// Owner names the same message content.
typealias DialogContent = OnlineFaqsResponse
