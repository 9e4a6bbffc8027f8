package dop

import androidx.fragment.app.Fragment

/**
 * Fragment that only inflates its layout resource; lifecycle events are reported to the tracker.
 */
class StaticLayoutFragment : Fragment(2131558763) {

    override fun onPause() {
        FragmentLifecycleTracker.track(this, 2)
        super.onPause()
    }

    override fun onResume() {
        FragmentLifecycleTracker.track(this, 3)
        super.onResume()
    }

    override fun onStart() {
        FragmentLifecycleTracker.track(this, 0)
        super.onStart()
    }

    override fun onStop() {
        FragmentLifecycleTracker.track(this, 1)
        super.onStop()
    }

    companion object
}
