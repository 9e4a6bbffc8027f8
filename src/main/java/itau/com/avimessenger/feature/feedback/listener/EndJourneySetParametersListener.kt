package itau.com.avimessenger.feature.feedback.listener

import androidx.fragment.app.FragmentActivity

class EndJourneySetParametersListener(
    private val fragmentActivity: FragmentActivity?
) : ChatNpsDigitalLifecycleListener.FormSetParametersListener {

    /**
     * Finishes the activity when its fragment manager doesn't handle the call
     */
    override fun onSetParameterSuccess() {
        if (fragmentActivity?.supportFragmentManager?.popBackStackImmediate() != true) {
            fragmentActivity?.finish()
        }
    }
}
