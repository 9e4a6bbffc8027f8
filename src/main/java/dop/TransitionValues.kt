/*
 * Groups start and end values, each with an optional Animation, for a primary and a secondary
 * transition, exposed through @JvmField as mutable fields visible within the module.
 */
package dop

import android.view.animation.Animation

class TransitionValues {

    @JvmField
    internal var primaryStart: Float = 0.0f
    @JvmField
    internal var primaryEnd: Float = 0.0f
    @JvmField
    internal var secondaryStart: Float = 0.0f
    @JvmField
    internal var secondaryEnd: Float = 0.0f
    @JvmField
    internal var primaryAnimation: Animation? = null
    @JvmField
    internal var secondaryAnimation: Animation? = null
    private val isActive = true
}
