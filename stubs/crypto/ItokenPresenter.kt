// Stand-in for the iToken SDK's pulse presenter (the SDK is not served): each pulse anchors the pulse
// view at the given view and grows one ring per pulse colour over the view's pulse life span.
package crypto

import android.view.View
import dop.HighlightView
import dop.PulsePresenter

class ItokenPresenter(private val pulseView: HighlightView) : PulsePresenter {
    interface Listener

    @JvmField var listener: Listener? = null
    override val pulses = ArrayList<HighlightView.Callback>()

    init {
        pulseView.setItokenPulsePresenter(this)
    }

    fun handlePulse(anchor: View) {
        pulseView.setAnchorView(anchor)
        pulseView.colors?.forEachIndexed { index, color -> pulses.add(pulseView.newCallback(index, color)) }
        pulseView.postOnAnimation(::step)
    }

    private fun step() {
        val now = System.currentTimeMillis()
        pulses.removeAll { now - it.startTime >= it.durationMs }
        for (pulse in pulses) {
            val fraction = (now - pulse.startTime).toFloat() / pulse.durationMs
            pulse.scale = 1 + (pulse.maxStroke - 1) * pulse.scaleInterp.getInterpolation(fraction)
            pulse.paint.alpha = (pulse.alpha * (1 - pulse.pulseInterp.getInterpolation(fraction))).toInt()
        }
        pulseView.invalidate()
        if (pulses.isNotEmpty()) pulseView.postOnAnimation(::step)
    }
}
