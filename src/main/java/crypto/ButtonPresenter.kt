/*
 * Shows a button by passing the container, placement, config and optional delay callback straight
 * to its ButtonRenderer; the Builder holds placement and config as nullable vars.
 */
package crypto

import android.view.ViewGroup

class ButtonPresenter private constructor(
    private val attribution: ButtonPlacement,
    private val config: ButtonConfig,
    private val renderer: ButtonRenderer
) {
    fun show(container: ViewGroup, delayStart: ButtonCallback?) {
        renderer.render(container, attribution, config, delayStart)
    }

    class Builder {
        var attribution: ButtonPlacement? = null
        var config: ButtonConfig? = null
    }
}
