/*
 * Callbacks fired by a toggle after a view enters or leaves fullscreen.
 */
package dop

internal interface FullscreenChangeListener {
    fun onFullscreenExited()
    fun onFullscreenEntered()
}
