package dop

import android.content.Context
import android.util.TypedValue
import android.view.animation.Animation

abstract class DimensionConfig(private val context: Context) {

    private var animation: Animation? = null

    var primaryPx: Int = 0

    var secondaryPx: Int = 0

    var tertiaryPx: Int = 0

    var quaternaryPx: Int = 0

    var enabled = true

    protected fun applyAnimation(animation: Animation) {
        this.animation = animation
    }

    protected fun setPrimaryDp(f: Float) {
        primaryPx = dpToPx(f)
    }

    protected fun setTertiaryDp(f: Float) {
        tertiaryPx = dpToPx(f)
    }

    protected fun setQuaternaryDp(f: Float) {
        quaternaryPx = dpToPx(f)
    }

    protected fun setSecondaryDp(f: Float) {
        secondaryPx = dpToPx(f)
    }

    private fun dpToPx(f: Float): Int {
        val resources = context.resources
        val i = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, f,
            resources?.displayMetrics
        ).toInt()

        return if (i != 0) i else f.toInt()
    }


}
