/*
 * A mutable holder of animation settings: animation is visible only inside the module, and the
 * rest default to null and zero.
 */
package dop

import android.view.animation.Animation

/** The options of a template ad's animation: those of StandardAdAnimationOptions and a default animation. */
class NativeTemplateAdAnimationOptions {
    internal var animation: Animation? = null
    var defaultAnimation: Animation? = null
    var toX: Float = 0f
    var toY: Float = 0f
    var fromX: Float = 0f
    var fromY: Float = 0f
}
