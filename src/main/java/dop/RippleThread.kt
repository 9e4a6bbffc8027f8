/*
 * Runs a background loop that posts one animation step to the RippleView's UI thread about every
 * 15 ms while the controller is active. Each step may emit a new ripple, updates every ripple's
 * alpha and stroke width from its elapsed fraction, removes expired ripples and invalidates the
 * view. This keeps the ripples list touched only on the UI thread. When the loop ends, a final
 * posted step calls onFinished unless stopped was set, then drops the controller.
 */
package dop

import android.graphics.Color

class RippleThread(private var controller: RippleController?) : Thread() {
    @JvmField var onFinished: () -> Unit = {}
    /**
     * Set from outside to end the loop at its next check; a stopped thread also skips onFinished.
     */
    @JvmField var stopped = false

    override fun run() {
        try {
            while (!stopped) {
                val ctrl = controller!!
                if (!ctrl.isActive()) {
                    break
                }
                ctrl.rippleView.post(Runnable {
                    val c = controller!!
                    if (!c.isActive()) return@Runnable
                    val now = System.currentTimeMillis()
                    // Emit a new ripple while the pulse lasts, once the emit delay has passed and below the ripple limit
                    if (now - c.lastPulseTime < c.rippleView.rippleDuration() &&
                        c.rippleView.emitDelay() < now - c.lastEmitTime &&
                        (c.rippleView.maxRipples() == 0L || c.rippleCount < c.rippleView.maxRipples())) {
                        c.lastEmitTime = now
                        val nextRipples = c.ripples
                        val emitRate = c.rippleView.emitRate()
                        // The first ripple of a pulse gets a budget of 0, and each later one adds
                        // emitRate truncated to an integer. For example, emitRate 2.5 gives
                        // budgets 0, 2 and 4.
                        if (emitRate > 0f && c.rippleCount > 0L) {
                            c.particleBudget += emitRate.toInt()
                        }
                        c.rippleCount++
                        nextRipples.add(c.rippleView.createRipple(c.particleBudget, getColorForRipple(c.ripples.size, c.rippleView.colors())))
                    }
                    for (ripple in c.ripples) {
                        val nowRipple = System.currentTimeMillis()
                        // Share of the ripple's lifetime used so far: 0 at its start and 1 at
                        // expiry.
                        val elapsedRatio = (nowRipple - ripple.startTime).toFloat() / ripple.duration
                        if (elapsedRatio > RippleView.fadeStart()) {
                            ripple.fadeOutInterpolator?.let {
                                // The fade-out input restarts at 0 at fadeStart and is doubled.
                                // With fadeStart 0.5 it reaches 1 at expiry, and alpha falls from
                                // maxAlpha to 0.
                                val fade = it.getInterpolation((elapsedRatio - RippleView.fadeStart()) * 2.0f)
                                ripple.paint!!.alpha = (ripple.maxAlpha - fade * ripple.maxAlpha).toInt()
                            }
                        } else {
                            ripple.fadeInInterpolator?.let {
                                // The fade-in input is doubled, so the interpolator already sees 1
                                // at half the lifetime.
                                val fade = it.getInterpolation(elapsedRatio * 2.0f)
                                ripple.paint!!.alpha = (fade * ripple.maxAlpha).toInt()
                            }
                        }
                        ripple.strokeInterpolator?.let {
                            val extraWidth = it.getInterpolation(elapsedRatio)
                            // Scale grows from 1 to maxScale, and stroke width adds twice the
                            // growth of strokeExtra. For example, maxScale 3, interpolation 0.5
                            // and strokeExtra 4 give scale 2 and a width of base + 8.
                            ripple.scale = (ripple.maxScale - 1.0f) * extraWidth + 1.0f
                            ripple.paint!!.strokeWidth = ripple.baseStrokeWidth + 2.0f * (ripple.strokeExtra * ripple.scale - ripple.strokeExtra)
                        }
                    }
                    // Drop ripples whose lifetime is over
                    for (i in c.ripples.size - 1 downTo 0) {
                        // Walking backwards keeps removeAt from shifting entries that have not
                        // been checked yet.
                        val ripple = c.ripples[i]
                        if (System.currentTimeMillis() - ripple.startTime >= ripple.duration) {
                            c.ripples.removeAt(i)
                        }
                    }
                    c.rippleView.invalidate()
                })
                // Gives roughly 66 steps per second; each pass posts a step without waiting for
                // the previous one to run.
                sleep(15L)
            }
        } catch (e: InterruptedException) {
            // Restores the interrupt flag, and execution still falls through to post the final
            // step below.
            currentThread().interrupt()
        }
        controller!!.rippleView.post(Runnable {
            if (!stopped) {
                onFinished()
            }
            // Cleared after the final step, so the thread keeps no reference to the controller.
            controller = null
        })
    }

    companion object {
        private fun getColorForRipple(index: Int, colors: IntArray?): Int {
            return if (colors != null && colors.isNotEmpty()) {
                colors[index % colors.size]
            } else {
                Color.WHITE
            }
        }
    }
}
