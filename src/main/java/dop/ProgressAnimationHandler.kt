package dop

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock

import java.lang.ref.WeakReference

class ProgressAnimationHandler private constructor(
    targetWeakReference: WeakReference<ProgressSource>,
    looper: Looper
) : Handler(looper) {
    private val target : WeakReference<ProgressSource> = targetWeakReference
    private  var duration: Long = -1

    private  var remainingTime: Long = -1

    private var startTime : Long = 0
    private var tickDuration: Long = 0
    private var delayScheduled : Boolean = false
    var updating = false
    var targetProgress = 0f

    constructor(targetWeakReference: WeakReference<ProgressSource>) : this(targetWeakReference, Looper.getMainLooper())

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        if (target.get() == null) {
            return
        }
        val source = target.get()
        val currentEndTime: Float? = source?.currentProgress()
        val interval : Float?


        if (currentEndTime != null) {
            if (duration < 0) {
                interval = defaultStep
            } else {
                val now = SystemClock.uptimeMillis()
                val timeSpent: Long = now - startTime
                val previousRemaining = remainingTime
                remainingTime = duration - timeSpent
                tickDuration = Math.max(previousRemaining - remainingTime, 1L)
                val intervalsLeft = Math.max(remainingTime / tickDuration, 1L)
                interval = (targetProgress - currentEndTime) / intervalsLeft
            }
        } else {
            interval = null
        }

        if (currentEndTime != null) {
            if (interval == null) {
                throw NullPointerException()
            }
            if (target.get() != null) {
                updating = true
                target.get()!!.setProgress(Math.min(currentEndTime + interval, targetProgress))
                updating = false
            }
        }
        if (source == null) {
            throw NullPointerException()
        }
        val currentTime = source.currentProgress()
        if (currentEndTime == null) {
            throw NullPointerException()
        }

        if (source.currentProgress() >= targetProgress
            || source.currentProgress() >= 1f
            || source.currentProgress() == 0f && targetProgress == 0f
        ) {
            reset()
            updating = false
            removeMessages(0)
            return
        }
        if (interval != null) {
            var delay: Long

            val timerInterval = interval.toFloat()
            delay =
                if (duration >= 0) {
                    val timeUntilEnd = currentTime - currentEndTime - timerInterval
                    if (timeUntilEnd <= epsilon) {
                        minDelayMillis.toLong()
                    } else {
                        if (!delayScheduled) {
                            delayScheduled = true
                        }
                        val
                                intervalsUntilEnd = timeUntilEnd / timerInterval
                        minDelayMillis + (intervalsUntilEnd * tickDuration).toLong()
                    }
                } else {
                    minDelayMillis.toLong()
                }
            sendEmptyMessageDelayed(0, delay)
        }
    }

    private fun reset() {
        tickDuration = minDelayMillis.toLong()
        startTime = -1
        duration = -1
        remainingTime = -1
        delayScheduled = false
    }

    init {
        targetProgress = targetWeakReference.get()!!.currentProgress()
        reset()
        updating = false
        removeMessages(0)
    }

    interface ProgressSource {
        fun currentProgress(): Float
        fun setProgress(progress: Float)
    }

    companion object {

        private const val fallbackStep = 0.03f

        private var epsilon = 1e-05f
        private var minDelayMillis: Int = 1

        private var defaultStep = 0.01f
    }
}
