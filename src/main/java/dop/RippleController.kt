/*
 * Drives a repeating ripple pulse on a RippleView by registering itself with the view and holding
 * one RippleThread in thread, which each start replaces. The thread reads the timing fields and
 * the ripples list kept here. When the thread finishes on its own, reset clears the counters and,
 * if anchor is set, attaches again so that the pulse repeats.
 */
package dop

import android.view.View
import android.view.ViewTreeObserver

class RippleController(@JvmField val rippleView: RippleView) {
    @JvmField var anchor: ViewRef? = null

    @JvmField var lastPulseTime: Long = 0

    @JvmField var rippleCount: Long = 0
    private var thread: RippleThread? = null
    @JvmField var particleBudget: Int = 0
    @JvmField var lastEmitTime: Long = 0
    @JvmField val ripples: ArrayList<RippleView.Ripple> = ArrayList()

    interface ViewRef

    init {
        rippleView.setItokenPulsePresenter(this)
        val t = RippleThread(this)
        // This first thread is never started here; start replaces it with a fresh one.
        t.onFinished = { reset() }
        thread = t
    }

    fun isActive(): Boolean {
        val elapsed = System.currentTimeMillis() - lastPulseTime
        // Active while the pulse duration has not yet passed since lastPulseTime, or while any
        // ripple is still alive, so fading ripples keep animating after emission ends.
        return elapsed < rippleView.rippleDuration() ||
               ripples.size > 0
    }

    fun attachTo(hostView: View) {
        // Wait for the first layout pass if the view is not attached to a window yet
        if (hostView.windowToken == null) {
            // The listener removes itself first, so start runs only once, on the first layout
            // pass.
            hostView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    hostView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    this@RippleController.start(hostView)
                }
            })
        } else {
            start(hostView)
        }
    }

    private fun start(hostView: View) {
        lastPulseTime = System.currentTimeMillis()
        // The old thread is stopped by its flag and not joined, and because stopped is set its
        // finish callback skips reset.
        thread?.stopped = true
        thread = null

        if (!rippleView.isRippling()) {
            rippleView.startRipple(hostView)
        }

        val t = RippleThread(this)
        t.onFinished = { reset() }
        thread = t
        t.start()
    }

    private fun reset() {
        thread?.stopped = true
        thread = null
        lastEmitTime = 0
        particleBudget = 0
        rippleCount = 0
        // Re-attaching to the anchor begins a new pulse, so the effect loops for as long as anchor
        // is set.
        anchor?.let { attachTo(it as View) }
    }
}
