/*
 * Builds an AdAnimation from NativeTemplateAdAnimationOptions by copying its animation and its x
 * and y start and end values into the base class, and keeps the options' default animation beside
 * them.
 */
package dop

import android.content.Context
import android.view.animation.Animation

class NativeTemplateAdAnimation(context: Context, theme: NativeTemplateAdAnimationOptions) : AdAnimation(context) {
    var defaultAnimation: Animation? = null

    init {
        defaultAnimation = theme.defaultAnimation
        setAnimation(theme.animation)
        setFromX(theme.fromX)
        setToX(theme.toX)
        setFromY(theme.fromY)
        setToY(theme.toY)
    }

    class Builder(val context: Context) {
        val options: NativeTemplateAdAnimationOptions = NativeTemplateAdAnimationOptions()
    }
}
