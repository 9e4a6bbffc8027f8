/*
 * Holds the settings StandardAdAnimation copies in; all four coordinates start at zero and the
 * animation starts as null.
 */
package dop

import android.view.animation.Animation

class StandardAdAnimationOptions {
    private var enabled: Boolean = true
    internal var animation: Animation? = null
    var toX: Float = 0.toFloat()
    var toY: Float = 0.toFloat()
    var fromX: Float = 0.toFloat()
    var fromY: Float = 0.toFloat()
}
