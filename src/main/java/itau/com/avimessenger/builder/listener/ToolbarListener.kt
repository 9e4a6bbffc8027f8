/*
 * Both calls return nothing, so callers cannot learn whether the toolbar acted.
 */
package itau.com.avimessenger.builder.listener

/** The chat's toolbar, as the screens shown under it use it. */
interface ToolbarListener {
    fun changeTitle(title: String)
    fun focusAccessibilityButtonBack()
}
