/*
 * A SeekBar whose raw progress runs in units of STEP per logical step; callers pass steps and the
 * view scales them. notifyProgress animates the thumb from displayProgress to the requested step
 * over one second, with clicks disabled and the ripple background shown pressed. The listener gets
 * the logical step. User touches are reverted to displayProgress until a fourth user change
 * arrives with no animation running; after that the drag is tracked and reported, and on release
 * it snaps to the nearest step. displayProgress holds the last settled or animated raw value.
 */
package dop

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.widget.SeekBar
import kotlin.math.roundToInt

class AnimatedSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseSeekBar(context, attrs, defStyleAttr), SeekBar.OnSeekBarChangeListener {
    interface ProgressListener {
        fun onProgress(step: Int)
    }

    private var animator: ValueAnimator? = null
    private var targetProgress: Int = 0
    private var changeCount = 0
    private var isTracking = false
    private var displayProgress = 0
    private var progressListener: ProgressListener? = null

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.AnimatedSeekBar, 0, 0
        )
        readAttributes(typedArray)
        setOnSeekBarChangeListener(this)
    }

    fun setOnProgressChangeListener(listener: ProgressListener?) {
        this.progressListener = listener
    }

    /**
     * The listener hears the requested step at once, and again from finishProgressAnimation when
     * the animation reaches it.
     */
    fun notifyProgress(step: Int) {
        animateProgress(step)
        progressListener?.onProgress(step)
    }

    /**
     * Jumps without animation, so 3 becomes raw 1500 immediately.
     */
    fun setRealProgress(progress: Int) {
        displayProgress = STEP * progress
        setProgress(displayProgress)
        notifyProgressListener()
    }

    fun setFinalProgress(progress: Int) {
        targetProgress = progress
    }

    fun getProgressStep() = progressStep()

    private fun readAttributes(typedArray: TypedArray?) {
        typedArray?.run {
            if (hasValue(R.styleable.AnimatedSeekBar_max)) {
                // The maximum is scaled like progress, so a max attribute of 4 gives raw 2000.
                setMax(STEP * getInteger(R.styleable.AnimatedSeekBar_max, 1))
            }
            if (hasValue(R.styleable.AnimatedSeekBar_progress)) {
                setProgress(STEP * getInteger(R.styleable.AnimatedSeekBar_progress, 0))
            }
        }
    }

    private fun animateProgress(step: Int) {
        // Cancelled first so that an older animator stops writing progress before the new one
        // starts.
        cancelProgressAnimation()
        setPressedState(true)
        isClickable = false
        targetProgress = STEP * step
        // Starts from displayProgress, which reverted touches leave unchanged, so a tap never
        // shifts the starting point.
        animator = ValueAnimator.ofInt(displayProgress, targetProgress).apply {
            duration = 1000
            startDelay = 200
            interpolator = DecelerateInterpolator(0.9f)
            addUpdateListener {
                progress = it.animatedValue as Int
                displayProgress = progress
                // Only the final frame equals targetProgress, so the click lock and pressed state
                // are released just once, on that frame.
                if (progress == targetProgress) {
                    finishProgressAnimation()
                }
            }
            start()
        }
    }

    private fun finishProgressAnimation() {
        isClickable = true
        setPressedState(false)
        notifyProgressListener()
    }

    private fun setPressedState(pressed: Boolean) {
        with(background) {
            if (this is RippleDrawable) {
                if (pressed) {
                    // Pressed plus enabled shows the ripple; the empty state set clears it.
                    setState(intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled))
                } else {
                    setState(intArrayOf())
                }
            }
        }
    }

    private fun isProgressAnimationRunning() = animator?.isRunning == true

    private fun cancelProgressAnimation() {
        if (isProgressAnimationRunning()) {
            animator?.cancel()
        }
    }

    private fun notifyProgressListener() {
        progressListener?.onProgress(progressStep())
    }

    // While animating, report the step being animated to rather than the intermediate one.
    private fun progressStep(): Int {
        // roundToInt rounds halves up, so raw 1249 gives step 2 and 1250 gives step 3.
        return if (isProgressAnimationRunning()) {
            (targetProgress / STEP.toFloat()).roundToInt()
        } else {
            (progress / STEP.toFloat()).roundToInt()
        }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            if (!isProgressAnimationRunning()) {
                // Only a sustained drag switches into tracking mode; single taps snap back.
                if (++changeCount == 4) {
                    cancelProgressAnimation()
                    isTracking = true
                }
                if (isTracking) {
                    notifyProgressListener()
                } else {
                    // Until tracking starts, each user change is undone by restoring the last
                    // settled value.
                    setProgress(displayProgress)
                }
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        changeCount = 0
        if (isTracking) {
            // Snaps to the nearest step, so raw 1700 becomes step 3 and raw 1500.
            setProgress(progressStep() * STEP)
            displayProgress = progress
            notifyProgressListener()
        }
        isTracking = false
    }

    companion object {
        // Raw progress units per logical step.
        private const val STEP: Int = 500
    }
}
