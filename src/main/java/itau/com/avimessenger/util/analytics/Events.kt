/*
 * Declares three string constants naming kinds of analytics events.
 */
package itau.com.avimessenger.util.analytics

object Events {

    const val SCREEN_VIEW = "screen_view"
    const val CLICK = "click"
    const val VISUALIZATION = "visualization"
}
