/*
 * Draws a moving light band over this layout's children and can swap its text when visibility
 * changes. The constructors read the colors, texts and the animateVisibility flag from XML, and
 * setBaseColor and setHighlightColor change the colors later. onLayout sizes the band rectangle
 * and builds the gradient, and that needs a nonzero size. The animator starts on attach, stops on
 * detach, and asks for a redraw on every frame. dispatchDraw draws the children first and then
 * paints the shifted band over them.
 */
package dop

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.animation.Interpolator
import androidx.core.graphics.withTranslation
import androidx.core.view.animation.PathInterpolatorCompat

class Shimmer : BaseLayout {
    /**
     * A single listener instance, so createAnimator can attach it to each new animator it builds.
     */
    private val updateListener =
        ValueAnimator.AnimatorUpdateListener { valueAnimator -> onAnimationUpdate(this, valueAnimator) }

    private var animateVisibility = false

    private val shimmerPaint = Paint()
    private val layerPaint = Paint()
    private var animator: ValueAnimator? = null
    private val shimmerRect = RectF()
    /**
     * Always three entries, base, highlight, base, to match the three gradientStops.
     */
    private var gradientColors: IntArray? = null

    private var highlightColor = 0
    private var baseColor = 0

    private var shownText: String = emptyText
    private var hiddenText: String = emptyText

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        // Group layouts skip drawing by default, so this must be cleared for dispatchDraw to paint
        // the band.
        setWillNotDraw(false)
        shimmerPaint.isAntiAlias = true
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // The view gets its own layer, so the SRC_IN paint mixes only with what this view
            // drew.
            setLayerType(View.LAYER_TYPE_HARDWARE, layerPaint)
        } else {
            setLayerType(View.LAYER_TYPE_SOFTWARE, layerPaint)
        }
        // SRC_IN keeps the gradient only where the children already left pixels, so the shine
        // follows their shapes.
        shimmerPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        // The view has no size yet, so this returns early. onLayout builds the shader later.
        updateShader()
        createAnimator()
        postInvalidate()
        val array = context.obtainStyledAttributes(attrs, R.styleable.ShimmerFrameLayout, 0, 0)
        loadColors(array)
        loadText(array)
    }

    private fun loadColors(array: TypedArray?) {
        array?.run {
            if (hasValue(R.styleable.ShimmerFrameLayout_baseColor)) {
                baseColor = getColor(R.styleable.ShimmerFrameLayout_baseColor, 0)
            }
            if (hasValue(R.styleable.ShimmerFrameLayout_highlightColor)) {
                highlightColor = getColor(R.styleable.ShimmerFrameLayout_highlightColor, 0)
            }
        }
        // A null array keeps the current fields, so the setters can call this just to rebuild the
        // array.
        gradientColors = intArrayOf(baseColor, highlightColor, baseColor)
    }

    private fun loadText(array: TypedArray?) {
        if (array == null) {
            return
        }
        // If the attribute is missing, the shared default string is used. hiddenText falls back
        // the same way.
        val shownTextId = array.getResourceId(R.styleable.ShimmerFrameLayout_shownText, R.string.shimmer_default_text)
        val hiddenTextId = array.getResourceId(R.styleable.ShimmerFrameLayout_hiddenText, R.string.shimmer_default_text)
        animateVisibility = array.getBoolean(R.styleable.ShimmerFrameLayout_animateVisibility, false)
        shownText = resources.getString(shownTextId)
        hiddenText = resources.getString(hiddenTextId)
    }

    private fun isAnimatorStarted(): Boolean = animator?.isStarted ?: false

    fun startAnimation() {
        animator?.run {
            // The check stops a second attach from restarting an animation that is already
            // running.
            if (!isAnimatorStarted()) {
                start()
            }
        }
    }

    private fun stopAnimation() {
        animator?.run {
            if (isAnimatorStarted()) {
                cancel()
            }
        }
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Sets left, top, right, bottom to (-2w, -2h, 4w, 4h), a rectangle much larger than the
        // view. The band can then shift by up to one width in either direction and still cover the
        // view.
        shimmerRect[-width * 2f, -height * 2f, width * 4f] = height * 4f
        updateShader()
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimation()
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }

    public override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        drawShimmer(canvas)
    }

    private fun drawShimmer(canvas: Canvas) {
        val w = width.toFloat()
        // Maps the fraction from 0..1 to an offset from -w to +w. For w = 200 and fraction 0.25,
        // dx = 0.25 * 400 - 200 = -100.
        val dx = (animator?.animatedFraction ?: 0f) * (w - (-w)) + (-w)
        canvas.withTranslation(dx, 0f) { drawRect(shimmerRect, shimmerPaint) }
    }

    private fun updateShader() {
        if (width == 0 || height == 0) {
            return
        }
        // The gradient is a quarter of the view wide, with the highlight at its middle. Because of
        // CLAMP, the color outside it stays baseColor.
        val w = (width / 4).toFloat()
        val shader = LinearGradient(
            0f,
            0f,
            w,
            0f,
            gradientColors!!,
            gradientStops,
            Shader.TileMode.CLAMP
        )
        shimmerPaint.shader = shader
    }

    private fun createAnimator() {
        // Records whether the old animator was running and cancels it, so the new one starts only
        // in that case.
        val isStarted = animator?.run {
            val started = isStarted
            cancel()
            removeAllUpdateListeners()
            return@run started
        } ?: false
        // Long division gives 100 / 1000 = 0, so the values run from 0 to 1.
        animator = ValueAnimator.ofFloat(0f, 1f + repeatDelay / shimmerDuration)
        animator?.run {
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            // Each cycle lasts 1000 + 100 = 1100 ms and repeats forever from the start.
            duration = shimmerDuration + repeatDelay
            addUpdateListener(updateListener)
            interpolator = createInterpolator()
            if (isStarted) {
                start()
            }
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        updateVisibility()
    }

    private fun updateVisibility() {
        // When the flag is false, visibility changes never touch the text.
        if (!animateVisibility) {
            return
        }
        when (visibility) {
            View.GONE -> {
                // GONE and INVISIBLE both show hiddenText. The call is posted, so it runs after
                // the current visibility change returns.
                post { hideText(this) }
            }
            View.INVISIBLE -> {
                post { hideText(this) }
            }
            View.VISIBLE -> {
                post { showText(this) }
            }
        }
    }

    fun setBaseColor(color: Int) {
        baseColor = color
        loadColors(null)
        updateShader()
    }

    fun setHighlightColor(color: Int) {
        highlightColor = color
        loadColors(null)
        updateShader()
    }

    companion object {
        private val gradientStops = floatArrayOf(0.0f, 0.5f, 1.0f)
        private const val shimmerDuration = 1000L
        private const val repeatDelay = 100L
        private val interpolatorPoints = floatArrayOf(0.0f, 0.0f, 0.58f, 1.0f)
        private const val emptyText = ""

        private fun onAnimationUpdate(shimmer: Shimmer, animator: ValueAnimator) {
            // Only asks for a redraw. drawShimmer reads the fraction from the animator itself.
            shimmer.postInvalidate()
        }

        /**
         * The four values are the two control points of a cubic curve, (0, 0) and (0.58, 1).
         */
        private fun createInterpolator(): Interpolator =
            PathInterpolatorCompat.create(
                interpolatorPoints[0],
                interpolatorPoints[1], interpolatorPoints[2], interpolatorPoints[3]
            )

        private fun showText(shimmer: Shimmer) {
            shimmer.show(shimmer.shownText, 500)
        }

        private fun hideText(shimmer: Shimmer) {
            shimmer.show(shimmer.hiddenText, 500)
        }
    }
}
