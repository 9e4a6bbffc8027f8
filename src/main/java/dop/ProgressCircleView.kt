/*
 * Draws a circular progress ring whose stroke is a sweep gradient. The gradient is the main colour
 * up to the current fraction and the secondary colour after it, starting at the top and running
 * clockwise. A half-dot cap sits at the start and a full dot at the leading edge. setPercent and
 * setProgress store the fraction and invalidate, and onDraw reads currentPercent and the shared
 * colour arrays on every pass. onMeasure has to run before drawing because it makes the view
 * square and places the cap rectangle, and the nested listener turns the end of an ObjectAnimator
 * into a finish callback.
 */
package dop

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import kotlin.math.max
import kotlin.math.min

class ProgressCircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Receives a call when an animation ends without having been cancelled, through
     * AnimationEndListener.
     */
    interface OnFinishListener {
        fun onFinishCallback()
    }

    @JvmField var animator: ObjectAnimator? = null

    private var progressValue: Int = 0
    @JvmField var onFinishListener: OnFinishListener? = null

    private var animatedPercent: AnimatedPercent? = null
    private val bounds = RectF()
    @JvmField var ringWidth: Float = 18.0f
    @JvmField var maxSize: Int = Int.MAX_VALUE
    /**
     * True until the first onDraw, which then sets currentPercent to 0 once, replacing the initial
     * -1 or any fraction set before the view was first drawn.
     */
    private var needsReset: Boolean = true
    @JvmField val listener = AnimationEndListener()
    /**
     * Fraction drawn by onDraw. Values of 0 or less, or above 1, draw the whole ring in the
     * secondary colour, and exactly 1 draws it all in the main colour.
     */
    private var currentPercent: Float = -1.0f
    private var mainColor: Int = requestExtraBinder.getColor(context, R.color.progress_main)
    private var secondaryColor: Int = requestExtraBinder.getColor(context, R.color.progress_secondary)
    @JvmField var strokePaint: Paint
    private val fillPaint: Paint
    private val arcPaint: Paint
    /**
     * These arrays are reused on every draw. onDraw writes the middle entries of sweepColors and
     * sweepPositions so that the gradient switches colour sharply at the current fraction.
     */
    private val sweepColors: IntArray = IntArray(4)
    private val mainColors: IntArray = IntArray(2)
    private val secondaryColors: IntArray = IntArray(2)
    private val sweepPositions: FloatArray = FloatArray(4)
    private val fullPositions: FloatArray = FloatArray(2)

    inner class AnimationEndListener : Animator.AnimatorListener {
        // Set by a cancel and cleared by a start, so onAnimationEnd, which Animator also calls
        // after a cancel, fires the finish callback only for an animation that ran to its end.
        private var cancelled = false

        override fun onAnimationEnd(animation: Animator) {
            clearAnimation()
            setLayerType(View.LAYER_TYPE_NONE, null)
            if (!cancelled) onFinishListener?.onFinishCallback()
        }

        override fun onAnimationCancel(animation: Animator) {
            cancelled = true
            setLayerType(View.LAYER_TYPE_NONE, null)
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
            cancelled = false
        }
    }

    init {
        strokePaint = Paint().apply {
            isAntiAlias = true
            strokeWidth = ringWidth
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
        }
        fillPaint = Paint().apply {
            color = mainColor
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        arcPaint = Paint().apply {
            color = mainColor
        }
        sweepColors[0] = mainColor
        sweepColors[1] = mainColor
        sweepColors[2] = secondaryColor
        sweepColors[3] = secondaryColor
        mainColors[0] = mainColor
        mainColors[1] = mainColor
        secondaryColors[0] = secondaryColor
        secondaryColors[1] = secondaryColor
        sweepPositions[0] = 0.0f
        sweepPositions[3] = 1.0f
        fullPositions[0] = 0.0f
        fullPositions[1] = 1.0f
    }

    @JvmField var duration: Long = defaultDuration
    @JvmField var interpolator: Interpolator = LinearInterpolator()

    companion object {
        private var defaultDuration: Long = 5000
    }

    /**
     * Only replaces the field. onDraw copies it into sweepColors[1] on the next partial-progress
     * draw, but the paints and the other colour entries keep their old values until applyMainColor
     * runs.
     */
    fun setMainDefaultColor(color: Int) {
        mainColor = color
    }

    fun setProgress(progress: Int) {
        progressValue = progress
        // Maps the Int range onto fractions, so progress Int.MAX_VALUE / 2 gives about 0.5 and
        // negative progress gives a negative fraction.
        setPercent(progressValue / Int.MAX_VALUE.toFloat())
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var size = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // Takes the smaller of the two spec sizes so that the view is square and the ring fits.
        if (size > height) {
            size = height
        }
        setMeasuredDimension(size, size)
        // The cap rectangle is a ringWidth-sized square centred horizontally at the top edge,
        // exactly where the ring's stroke centre passes at 12 o'clock.
        bounds.left = measuredWidth / 2.0f - ringWidth / 2.0f
        bounds.top = 0.0f
        bounds.right = measuredWidth / 2.0f + ringWidth / 2.0f
        bounds.bottom = ringWidth
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val saveCount = canvas.save()
        val cx = measuredWidth / 2
        val cy = measuredHeight / 2
        val radius = (measuredWidth / 2).toFloat() - ringWidth / 2.0f
        if (needsReset) {
            currentPercent = 0.0f
            needsReset = false
        }
        if (currentPercent > 0.0f) {
            // Fills the left half of the cap circle, sweeping from 90 to 270 degrees, which rounds
            // off the start of the progress at the top.
            canvas.drawArc(bounds, 90.0f, 180.0f, true, fillPaint)
        }
        canvas.save()
        // SweepGradient starts at the 3 o'clock direction, so rotating by -90 degrees puts
        // fraction 0 at the top.
        canvas.rotate(-90.0f, cx.toFloat(), cy.toFloat())
        var colors: IntArray?
        var positions: FloatArray?
        if (currentPercent < 1.0f && currentPercent > 0.0f) {
            colors = sweepColors
            colors[1] = mainColor
            positions = sweepPositions
            positions[1] = currentPercent
            positions[2] = currentPercent
        } else if (currentPercent == 1.0f) {
            colors = mainColors
            positions = fullPositions
        } else {
            colors = secondaryColors
            positions = fullPositions
        }
        // A new shader is built on each draw because the stops change with currentPercent.
        val gradient = SweepGradient(measuredWidth / 2.0f, measuredHeight / 2.0f, colors, positions)
        strokePaint.shader = gradient
        canvas.drawCircle(cx.toFloat(), cy.toFloat(), radius, strokePaint)
        canvas.restore()
        if (currentPercent > 0.0f && currentPercent < 1.0f) {
            // Turns the canvas so that the top cap square lands on the leading edge. For example,
            // 0.5 rotates by about 179.5 degrees to the bottom of the ring, and the 0.0015 offset
            // pulls the dot back by 0.54 degrees.
            canvas.rotate((currentPercent - 0.0015f) * 360.0f, cx.toFloat(), cy.toFloat())
            canvas.drawArc(bounds, 0.0f, 360.0f, true, arcPaint)
        }
        // Restores to the first save, undoing the end-cap rotation that is still applied here.
        canvas.restoreToCount(saveCount)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the animated-percent link, so later setPercent calls only change the drawn
        // fraction.
        animatedPercent = null
    }

    fun setPercent(percent: Float) {
        // The clamped value is passed only to animatedPercent, while currentPercent below takes
        // the raw argument.
        val newPercent = max(0.0f, min(1.0f, percent))
        val ap = animatedPercent
        if (ap != null) {
            // skipNextUpdate swallows exactly one update: the flag is cleared and this call's
            // value is not forwarded.
            if (ap.skipNextUpdate) {
                ap.skipNextUpdate = false
            } else {
                ap.percent = newPercent
            }
        }
        // Redraws only when the value changes, so repeating the same fraction does not invalidate.
        if (currentPercent != percent) {
            currentPercent = percent
            invalidate()
        }
    }

    fun applyMainColor(color: Int): ProgressCircleView {
        // Updates the first entry of sweepColors and mainColors and the fill paint, while onDraw
        // refreshes sweepColors[1] from mainColor. Returns the view so calls can be chained.
        if (mainColor != color) {
            mainColor = color
            sweepColors[0] = color
            fillPaint.color = color
            mainColors[0] = color
            invalidate()
        }
        return this
    }
}
