/*
 * Draws a button into a container from its placement and config.
 */
package crypto

import android.view.ViewGroup

interface ButtonRenderer {
    fun render(
        container: ViewGroup,
        attribution: ButtonPlacement,
        config: ButtonConfig,
        delayStart: ButtonCallback?
    )
}
