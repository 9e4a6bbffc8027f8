/*
 * Draws pulsing outlines around an anchor view and then draws a snapshot of that anchor on top of
 * them. setAnchorView measures where the anchor sits relative to this view, captures a bitmap of
 * it and derives a fallback stroke width. newCallback then builds one Callback per pulse, holding
 * a circle or rectangle path, a paint and the interpolators. dispatchDraw reads the pulses from
 * the attached PulsePresenter and scales each path about its center. setAnchorView must run before
 * newCallback; until then anchorRect is empty and minStroke is 2.
 */
package dop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class HighlightView : View {

    /**
     * Supplies the pulse list drawn in dispatchDraw; while it is null, only the anchor bitmap is
     * drawn.
     */
    private var host: PulsePresenter? = null
    /**
     * Becomes true only in setAnchorView and is never reset in this class.
     */
    var pathReady = false
        private set
    private var scaleInterpolator: Interpolator = AccelerateInterpolator()
    private var pulseInterpolator: Interpolator = AccelerateInterpolator()
    private var lineInterpolator: Interpolator = LinearInterpolator()
    var durationMs: Long = 1500
    var pulseLifeSpanMs: Long = 900
    var respawnRateMs: Long = 300
    var pulseMaxRespawn: Long = 0
    var pulseNewMargin = 0f
    var colors: IntArray? = null
        private set
    /**
     * Handed to every Callback as maxStroke; initFromResources replaces the default of 3 with the
     * computeScale result.
     */
    private var pulseScale = 3f
    private var circlePath = true
    private var anchorView: View? = null
    private var anchorBitmap: Bitmap? = null
    private var anchorRect = Rect()
    /**
     * A value below 1 makes newCallback fall back to minStroke; initFromResources overwrites this
     * -1 with a dimension resource.
     */
    private var strokeWidth = -1f
    private var initialMargin = 0f
    private var minStroke = 2

    /**
     * This constructor skips initFromResources and setWillNotDraw, so colors stays null and the
     * other fields keep their declared defaults.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initFromResources(context)
        this.setWillNotDraw(false)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initFromResources(context)
        this.setWillNotDraw(false)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int, defStyleRes: Int) : super(context, attrs, defStyle, defStyleRes) {
        initFromResources(context)
        this.setWillNotDraw(false)
    }


    private fun initFromResources(context: Context) {
        circlePath = defaultFlag
        // 300 / 250 = 1.2, so pulseScale = 0.2 / (1.4 * π) + 1 ≈ 1.045.
        computeScale(defaultSize / 250)
        respawnRateMs = baseDuration.toLong()
        pulseMaxRespawn = baseExtra.toLong()
        pulseNewMargin = resources.getDimension(R.dimen.pulse_new_margin)
        strokeWidth = resources.getDimension(R.dimen.pulse_stroke_width)
        initialMargin = resources.getDimension(R.dimen.pulse_initial_margin)
        val arrayResourceId = (R.array.pulse_colors)
        // Each entry that is not a color is read as 0, which is transparent black.
        val inArray = context.resources.obtainTypedArray(arrayResourceId)
        colors = IntArray(inArray.length())
        for (i in colors!!.indices) {
            colors!![i] = inArray.getColor(i, 0)
        }
    }

    private fun computeScale(density: Float): HighlightView {
        // A density of 1 gives a scale of exactly 1; larger densities grow the scale slowly,
        // divided by about 4.4.
        pulseScale = (density - 1) / (strokeScale * PI).toFloat() + 1
        return this
    }

    fun setItokenPulsePresenter(presenter: PulsePresenter?) {
        host = presenter
    }

    fun withPulseInterpolator(interpolator: Interpolator): HighlightView {
        pulseInterpolator = interpolator
        return this
    }

    fun withScaleInterpolator(interpolator: Interpolator): HighlightView {
        scaleInterpolator = interpolator
        return this
    }

    fun withLineInterpolator(interpolator: Interpolator): HighlightView {
        lineInterpolator = interpolator
        return this
    }

    fun withColors(colors: IntArray?): HighlightView {
        this.colors = colors
        return this
    }

    fun setAnchorView(anchor: View): HighlightView {
        anchorView = anchor
        // The anchor must be assigned first because anchorRectInWindow reads anchorView.
        anchorRect = anchorRectInWindow()
        anchorBitmap = captureBitmap(anchor)
        // The stroke is 80% of the anchor width, but at least 5 px: a 100 px wide anchor gives 80,
        // and a 4 px anchor gives max(5, 3.2), which is 5.
        minStroke = max(minWidth.toDouble(), abs(anchorRect.right - anchorRect.left) * scaleFactor).toInt()
        pathReady = true
        return this
    }

    fun newCallback(idx: Int, color: Int): Callback {
        // This local value shadows the field; the configured width is used only when it is at
        // least 1.
        val strokeWidth =
            if (strokeWidth < 1) {
                minStroke.toFloat()
            } else {
                strokeWidth
            }
        // The pulse index is passed in as incrementalMargin, so each higher index widens a
        // circular path's radius by half a pixel per step.
        val cb = Callback(anchorRect, circlePath, idx, initialMargin)
            .withColor(color)
        cb.strokeWidth = strokeWidth
        // The width is stored on the Callback and also applied to its paint, because drawing uses
        // only the paint.
        cb.paint.strokeWidth = strokeWidth
        cb.pulseInterp = pulseInterpolator
        cb.scaleInterp = scaleInterpolator
        cb.lineInterp = lineInterpolator
        cb.durationMs = pulseLifeSpanMs
        cb.maxStroke = pulseScale
        return cb
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (host != null) {
            for (cb in host!!.pulses) {
                canvas.save()
                // Scaling about the path's own center makes the outline grow outward from the
                // anchor instead of drifting toward the canvas origin.
                canvas.scale(cb.scale, cb.scale, cb.center[0].toFloat(), cb.center[1].toFloat())
                canvas.drawPath(cb.path, cb.paint)
                canvas.restore()
            }
        }
        // The bitmap is drawn last so the anchor stays visible above the pulse strokes.
        anchorBitmap?.let { canvas.drawBitmap(it, anchorRect.left.toFloat(), anchorRect.top.toFloat(), null) }
    }

    private fun statusBarHeight(): Int {
        var result = 0
        // Looks up the status bar height in the package whose name decodeString returns; if no
        // such resource exists, the height is 0.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen",
            (byteArrayOf(0, 0, 1, 0, 1, 1, 1)).decodeString(false, intArrayOf(0, 7, 0, 5)).intern())
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    private fun anchorRectInWindow(): Rect {
        // This throws if no anchor is set; its only caller assigns the anchor just before calling
        // it.
        val rect = rectOnScreen(anchorView!!)
        offsetToParent(rect)
        return rect
    }

    private fun offsetToParent(out: Rect) {
        // Both rectangles subtract the same status bar height, so it cancels out here; the result
        // is the anchor's position relative to this view.
        val parentRect = rectOnScreen(this)
        out.left -= parentRect.left
        out.top -= parentRect.top
        out.right -= parentRect.left
        out.bottom -= parentRect.top
    }

    private fun rectOnScreen(v: View): Rect {
        val offset = intArrayOf(0, 0)
        val statusBarDeficit = statusBarHeight()
        // The position comes from the window while the size comes from width and height, so a view
        // that has not been laid out yet yields a zero-size rect.
        v.getLocationInWindow(offset)
        offset[1] -= statusBarDeficit
        val r = Rect()
        r.left = offset[0]
        r.top = offset[1]
        r.right = offset[0] + v.width
        r.bottom = offset[1] + v.height
        return r
    }


    /**
     * Holds one pulse: a path built once from the starting bounds, plus a paint and the scale and
     * alpha values that drawing reads.
     */
    class Callback(
        startBoundaries: Rect,
        private val circlePathOverride: Boolean,
        private val incrementalMargin: Int,
        private val initialMargin: Float) {

        private val bounds = startBoundaries
        var strokeWidth = 0f
        var maxStroke: Float = 10f
        var scale = 1f
        var alpha: Float = 255f
        var durationMs: Long = 1000
        val paint: Paint = Paint()
        val center: IntArray
        /**
         * Set once, in init, when the pulse is created.
         */
        val startTime: Long
        val path: Path = Path()
        var radius: Float = 0f
        lateinit var scaleInterp: Interpolator
        lateinit var lineInterp: Interpolator
        lateinit var pulseInterp: Interpolator


        init {
            paint.isAntiAlias = true
            paint.isDither = true
            paint.style = Paint.Style.STROKE
            paint.strokeJoin = Paint.Join.ROUND
            paint.strokeCap = Paint.Cap.ROUND
            paint.pathEffect = CornerPathEffect(cornerRadius.toFloat())
            // The center uses integer division, so odd widths and heights round toward the
            // top-left.
            center = intArrayOf(bounds.left + (bounds.right - bounds.left) / 2,
                abs(bounds.top + (bounds.bottom - bounds.top) / 2))
            if (circlePathOverride) {
                // For 100×60 bounds, index 2 and initialMargin 8, the radius is 60/2 + 1 + 8 = 39.
                radius =
                    min((bounds.right - bounds.left).toDouble(), abs((bounds.bottom - bounds.top).toDouble()))
                        .toFloat() / 2 + incrementalMargin / 2f + initialMargin
                path.addCircle(center[0].toFloat(), center[1].toFloat(), radius, Path.Direction.CW)

            } else {
                // The rectangle returns to its start with a line rather than close();
                // CornerPathEffect rounds its corners with a radius of 10.
                path.moveTo(bounds.left.toFloat(), bounds.top.toFloat())
                path.lineTo(bounds.right.toFloat(), bounds.top.toFloat())
                path.lineTo(bounds.right.toFloat(), bounds.bottom.toFloat())
                path.lineTo(bounds.left.toFloat(), bounds.bottom.toFloat())
                path.lineTo(bounds.left.toFloat(), bounds.top.toFloat())
            }
            startTime = System.currentTimeMillis()
        }

        fun withColor(color: Int): Callback {
            paint.color = color
            // The stored alpha follows the color's own alpha, capped at maxAlpha; for example,
            // 0x80FF0000 gives 128.
            alpha = min(Color.alpha(color).toDouble(), maxAlpha.toDouble()).toFloat()
            return this
        }

        companion object {
            private var maxAlpha = 255
            private var cornerRadius = 10
        }
    }

    companion object {
        private var encodedChars = charArrayOf('2', 'k', 'p', 'l', 'f', 'b', 'g')

        private var baseDuration = 500
        private var baseExtra = 2

        private var scaleFactor = 0.8
        private var minWidth = 5

        private fun captureBitmap(v: View): Bitmap? {
            // The cache is built, a bitmap is made from it, and caching is then switched off; if
            // the view produced no cache, the result is null.
            v.isDrawingCacheEnabled = true
            v.buildDrawingCache()
            var bitmap: Bitmap? = v.drawingCache
            if (bitmap != null) {
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height)
            }
            v.isDrawingCacheEnabled = false
            return bitmap
        }

        private var fadeRatio = 0.5f


        @JvmStatic
        fun halfRatio(): Float {
            return fadeRatio
        }


        private var defaultFlag = true
        private var defaultSize = 300f
        private var strokeScale = 1.4f


        // Decodes a string from a slice of the character table: per-char bit steps, rotation, reversal and shift.
        private fun ByteArray?.decodeString(reverse: Boolean, params: IntArray): String {
            // The lock guards DecodeState.index, which every loop below uses as its counter;
            // overlapping calls would otherwise overwrite each other's position.
            synchronized(DecodeState.lock) {
                // params holds the offset, length, shift and rotation, in that order; offset plus
                // length must fit inside encodedChars, or arraycopy throws.
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var chars = CharArray(length)
                System.arraycopy(encodedChars, offset, chars, 0, length)
                if (this != null) {
                    val decoded = CharArray(length)
                    DecodeState.index = 0
                    var previous = '\u0000'
                    while (DecodeState.index < length) {
                        val k = DecodeState.index
                        // Each output char depends on the previous output char: twice the table
                        // char, plus the flag bit, minus the previous result. Because of this, the
                        // order cannot change, and the byte array needs at least length entries.
                        if (this[k].toInt() == 1) {
                            decoded[k] = ((chars[k].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            decoded[k] = ((chars[k].code shl 1) - previous.code).toChar()
                        }
                        previous = decoded[k]
                        DecodeState.index++
                    }
                    chars = decoded
                }
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    // This rotates left by rotation: for length 5 and rotation 2, copy[2..4] moves
                    // to positions 0..2 and copy[0..1] moves to 3..4.
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                // Reversal runs after the rotation, so the two steps do not commute here.
                if (reverse) {
                    val reversed = CharArray(length)
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        val k = DecodeState.index
                        reversed[k] = chars[length - k - 1]
                        DecodeState.index++
                    }
                    chars = reversed
                }
                // The shift is subtracted last, after every reordering, and is skipped when it is
                // 0.
                if (shift > 0) {
                    DecodeState.index = 0
                    while (DecodeState.index < length) {
                        val k = DecodeState.index
                        chars[k] = (chars[k].code - shift).toChar()
                        DecodeState.index++
                    }
                }
                return String(chars)
            }
        }

    }
}
