package dop

/** String resource ids of a message: title, text and the two button labels (0 where absent). */
open class OnlineFaqsResponse(
    val title: Int = 0,
    val text: Int = 0,
    val primaryButtonText: Int = 0,
    val secondaryButtonText: Int = 0,
)
