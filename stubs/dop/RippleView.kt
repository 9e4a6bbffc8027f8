// Stand-in for the iToken SDK's ripple view (the SDK is not served): the view that RippleController's
// ripples are drawn on, each a ring around the centre of the view that the ripple started from.
package dop

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

class RippleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var controller: RippleController? = null
    private var rippling = false
    private var centerX = 0f
    private var centerY = 0f

    /** One ring: when it started, how long it lives, and how its alpha, width and scale change. */
    class Ripple(val startTime: Long, val duration: Long, val paint: Paint?, val radius: Float) {
        val maxAlpha = 255
        val maxScale = 2f
        val baseStrokeWidth = paint?.strokeWidth ?: 0f
        val strokeExtra = 1f
        var scale = 1f
        var fadeInInterpolator: Interpolator? = AccelerateInterpolator()
        var fadeOutInterpolator: Interpolator? = AccelerateInterpolator()
        var strokeInterpolator: Interpolator? = LinearInterpolator()
    }

    fun setItokenPulsePresenter(controller: RippleController) {
        this.controller = controller
        setWillNotDraw(false)
    }

    fun rippleDuration(): Long = 1500

    fun emitDelay(): Long = 300

    fun maxRipples(): Long = 0

    fun emitRate(): Float = 8f

    fun colors(): IntArray? = intArrayOf(Color.rgb(236, 112, 0), Color.rgb(0, 51, 153))

    fun isRippling(): Boolean = rippling

    fun startRipple(anchor: View) {
        val anchorAt = IntArray(2).also { anchor.getLocationInWindow(it) }
        val selfAt = IntArray(2).also { getLocationInWindow(it) }
        centerX = anchorAt[0] - selfAt[0] + anchor.width / 2f
        centerY = anchorAt[1] - selfAt[1] + anchor.height / 2f
        rippling = true
    }

    fun createRipple(margin: Int, color: Int): Ripple {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = 4f
            this.color = color
        }
        return Ripple(System.currentTimeMillis(), 900, paint, minOf(width, height) / 4f + margin)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        controller?.ripples?.forEach { ripple -> ripple.paint?.let { canvas.drawCircle(centerX, centerY, ripple.radius * ripple.scale, it) } }
    }

    companion object {
        /** The fraction of a ring's life after which it fades out. */
        @JvmStatic
        fun fadeStart(): Float = 0.5f
    }
}
