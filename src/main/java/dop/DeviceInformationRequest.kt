/*
 * Builds a pulsing circle indicator. When created from XML, it reads colour, radii, duration,
 * count, scale and style attributes, then adds that many centred child views that each draw one
 * circle. Each child gets three animators that restart forever: two take a property from 1 to the
 * scale target, and one takes a property from 1 to 0. The children are staggered by equal shares
 * of the duration, and one AnimatorSet plays all of them together. start and stop toggle that set
 * behind a running flag.
 */
package dop

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Process
import android.text.AndroidCharacter
import android.util.AttributeSet
import android.view.View
import android.view.ViewConfiguration
import androidx.core.content.ContextCompat
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout

/**
 * Layout that draws a number of circles which repeatedly grow from the centre and fade out,
 * each one started a little after the previous one.
 */
class DeviceInformationRequest @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    /**
     * Every Dot's onDraw uses this paint, so the colour and the fill or stroke style set in init
     * apply to all circles.
     */
    private val paint = Paint()
    private val animatorSet = AnimatorSet()
    /**
     * Holds three animators per dot, in build order; the whole list goes to playTogether at the
     * end of init.
     */
    private val animators = ArrayList<Animator>()
    private val dots = ArrayList<Dot>()

    private var dotCount = 0
    private var baseRadius = 0F
    private var extraRadius = 0F
    private var scaleTo = 0F
    /**
     * Guards start and stop so that repeated calls have no effect.
     */
    private var running = false
    private var duration = 0
    private var color = 0
    private var style = 0
    /**
     * Sets the delay between successive dots: with the default 3000 ms and 6 dots, dot i starts
     * 500 × i ms late.
     */
    private var delayStep = 0
    private lateinit var dotParams: RelativeLayout.LayoutParams

    init {
        // In edit mode or without attrs, nothing below runs, so no dots exist and dotParams is
        // never set; start then only flips running.
        if (!isInEditMode) attrs?.also {
            val array = context.obtainStyledAttributes(attrs, R.styleable.DeviceInformationRequest)
            readColor(array, context)
            readExtraRadius(array)
            readBaseRadius(array)
            readDuration(array)
            readDotCount(array)
            readScale(array)
            readStyle(array)

            // The array is recycled only after every read method has taken its value from it.
            array.recycle()

            delayStep = duration / dotCount

            paint.isAntiAlias = true
            // Style 0 draws a filled disc with no margin, so the circle fills its whole view; any
            // other value draws only the outline.
            if (style == 0) {
                extraRadius = 0F
                paint.style = Paint.Style.FILL
            } else {
                paint.style = Paint.Style.STROKE
            }
            paint.color = color

            // Built after extraRadius may have been zeroed, so the filled style gets a smaller
            // box.
            dotParams = buildParams()
            dotParams.addRule(CENTER_IN_PARENT, RelativeLayout.TRUE)
            animatorSet.interpolator = AccelerateDecelerateInterpolator()
            addDots()
            animatorSet.playTogether(animators)
        }
    }

    private fun readStyle(array: TypedArray) {
        style = array.getInt(6, 0)
    }

    private fun readScale(array: TypedArray) {
        scaleTo = array.getFloat(4, 6F)
    }

    private fun readDotCount(array: TypedArray) {
        dotCount = array.getInt(3, 6)
    }

    private fun readDuration(array: TypedArray) {
        duration = array.getInt(1, 3000)
    }

    private fun readBaseRadius(array: TypedArray) {
        // This dimension resource is used when the attribute is absent.
        val fallback = resources.getDimension(2131166175)
        baseRadius = array.getDimension(2, fallback)
    }

    private fun readExtraRadius(array: TypedArray) {
        val fallback = resources.getDimension(2131166176)
        extraRadius = array.getDimension(5, fallback)
    }

    private fun readColor(array: TypedArray, context: Context) {
        color = array.getColor(
            0,
            ContextCompat.getColor(context, 2131100564)
        )
    }

    private fun buildParams(): RelativeLayout.LayoutParams {
        // Example: a base of 10 px and an extra of 2 px give a 24 px square, truncated toward
        // zero.
        val size = ((baseRadius + extraRadius) * 2).toInt()
        return RelativeLayout.LayoutParams(size, size)
    }

    private fun addDots() {
        for (i in 0 until dotCount) {
            val dot = Dot(context)
            addView(dot, dotParams)
            dots.add(dot)

            // ||=======================================================||
            // ||                       setup animator                  ||
            // ||=======================================================||

            // dot animator
            var animator = ObjectAnimator.ofFloat(
                dot,
                decodeChars(charArrayOf(), ((Process.getThreadPriority(0) + 20) shr 6) + 1).intern(),
                1f,
                scaleTo
            )
            animator.repeatCount = ValueAnimator.INFINITE
            animator.repeatMode = ValueAnimator.RESTART
            // All three animators of a dot share this delay and duration, so they stay in step
            // through each cycle.
            animator.startDelay = delayStep * i.toLong()
            animator.duration = duration.toLong()
            animators.add(animator)
            // Covers the same 1 to scaleTo range as the first animator, for a second property.
            animator = ObjectAnimator.ofFloat(
                dot,
                decodeChars(
                    charArrayOf(),
                    if (ViewConfiguration.getScrollFriction() > 0.0f) 1 else (if (ViewConfiguration.getScrollFriction() == 0.0f) 0 else -1)
                ).intern(),
                1f,
                scaleTo
            )
            animator.repeatCount = ValueAnimator.INFINITE
            animator.repeatMode = ValueAnimator.RESTART
            animator.startDelay = delayStep * i.toLong()
            animator.duration = duration.toLong()
            animators.add(animator)
            // Takes a third property from 1 down to 0 over the same cycle while the other two
            // grow.
            animator = ObjectAnimator.ofFloat(
                dot,
                decodeChars(charArrayOf(), 49 - AndroidCharacter.getMirror('0').toInt()).intern(),
                1f,
                0f
            )
            animator.repeatCount = ValueAnimator.INFINITE
            animator.repeatMode = ValueAnimator.RESTART
            animator.startDelay = delayStep * i.toLong()
            animator.duration = duration.toLong()
            animators.add(animator)
        }
    }

    /**
     * Start the throbber
     */
    fun start() {
        if (running) return
        // Dots are created invisible, so start reveals them; stop does not hide them again.
        for (dot in dots) dot.visibility = View.VISIBLE
        animatorSet.start()
        running = true
    }

    /**
     * Stop the throbber
     */
    fun stop() {
        // Only a running set is ended, so calling stop before start does nothing.
        if (running) {
            animatorSet.end()
            running = false
        }
    }

    /**
     * dot view
     */
    internal inner class Dot(context: Context) : View(context) {

        /**
         * Constructor
         *
         * @param context context
         */
        init {
            // Stays hidden until start makes it visible.
            visibility = View.INVISIBLE
        }

        override fun onDraw(canvas: Canvas) {
            // Halves in integers before converting, so a 25 px side gives a radius of 12.
            val radius = (width.coerceAtMost(height) / 2).toFloat()

            // Draws centred in the view and inset by extraRadius; for example, a 24 px view with
            // an extra of 2 draws a radius of 10.
            canvas.drawCircle(
                radius,
                radius,
                radius - extraRadius,
                paint
            )
        }
    }

    companion object {
        private const val STRING_KEY = 7668548100235243131L

        /**
         * 解密字符串
         *
         * @param data        加密数据
         */
        @JvmStatic
        private fun decodeChars(data: CharArray, coefficient: Int): String {
            // StringCipher.index and offset are shared fields, so the lock keeps concurrent calls
            // from corrupting each other's loop.
            synchronized(StringCipher.lock) {
                val chars = StringCipher.prepare(STRING_KEY, data, coefficient)
                StringCipher.index = 4
                // The first four chars from prepare act as a mask: each later char is XORed with
                // chars[index % 4] and with (index - 4) times STRING_KEY, then truncated to a
                // char.
                while (StringCipher.index < chars.size) {
                    StringCipher.offset = StringCipher.index - 4
                    chars[StringCipher.index] = (chars[StringCipher.index].code.toLong() xor
                            chars[StringCipher.index % 4].code.toLong() xor
                            (StringCipher.offset * STRING_KEY)).toInt().toChar()
                    StringCipher.index++
                }
                // Drops the four mask chars and returns the rest as the result.
                return String(chars, 4, chars.size - 4)
            }
        }
    }
}
