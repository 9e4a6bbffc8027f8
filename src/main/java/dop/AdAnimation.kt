/*
 * A plain settings holder: the setters only store their values, and nothing in this class reads
 * them or starts the animation. Offsets default to 0f and the animation to null.
 */
package dop

import android.content.Context
import android.view.animation.Animation

/** How an ad view animates in: the animation to run and the offsets it moves the view between. */
open class AdAnimation(val context: Context) {
    private var animation: Animation? = null
    private var fromX = 0f
    private var toX = 0f
    private var fromY = 0f
    private var toY = 0f

    fun setAnimation(animation: Animation?) {
        this.animation = animation
    }

    fun setFromX(value: Float) {
        fromX = value
    }

    fun setToX(value: Float) {
        toX = value
    }

    fun setFromY(value: Float) {
        fromY = value
    }

    fun setToY(value: Float) {
        toY = value
    }
}
