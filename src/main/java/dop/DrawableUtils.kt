/*
 * Acts only on drawables that are Animatable; anything else, null included, is ignored.
 */
package dop

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable

/** Starts the animation of an item's icon drawable, where it has one. */
object DrawableUtils {

    /**
     * prepare leaves a running animation alone, whereas animate stops it first and so always
     * restarts it from the beginning.
     */
    @JvmStatic
    fun prepare(drawable: Drawable?) {
        (drawable as? Animatable)?.takeUnless { it.isRunning }?.start()
    }

    @JvmStatic
    fun animate(drawable: Drawable?) {
        (drawable as? Animatable)?.let {
            it.stop()
            it.start()
        }
    }
}
