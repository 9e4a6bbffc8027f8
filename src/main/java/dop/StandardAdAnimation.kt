/*
 * Builds an AdAnimation from StandardAdAnimationOptions; the nested Builder pairs a Context with
 * fresh options, which StandardAdController passes here when its config has no animation.
 */
package dop

import android.content.Context

class StandardAdAnimation(context: Context, theme: StandardAdAnimationOptions) : AdAnimation(context) {
    init {
        setAnimation(theme.animation)
        setFromX(theme.fromX)
        setToX(theme.toX)
        setFromY(theme.fromY)
        setToY(theme.toY)
    }

    class Builder(val context: Context) {
        val options: StandardAdAnimationOptions = StandardAdAnimationOptions()
    }
}
