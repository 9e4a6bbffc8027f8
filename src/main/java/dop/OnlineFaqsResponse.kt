/*
 * Holds four resource ids, defaulting to 0 and null. The companion's create ignores its context
 * and always returns DefaultOnlineFaqsResponse, and DialogContent is only another name for this
 * type.
 */
package dop

/** String resource ids of a message: title, text and the two button labels (null where absent). */
open class OnlineFaqsResponse(
    val title: Int = 0,
    val text: Int = 0,
    val primaryButtonText: Int? = null,
    val secondaryButtonText: Int? = null,
) {
    companion object {
        /** The content that [ToolbarHelper]'s info dialog shows: the default one. */
        fun create(context: android.content.Context): OnlineFaqsResponse = DefaultOnlineFaqsResponse
    }
}

// Owner names the same message content.
typealias DialogContent = OnlineFaqsResponse
