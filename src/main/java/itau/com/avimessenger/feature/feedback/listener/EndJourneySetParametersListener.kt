package itau.com.avimessenger.feature.feedback.listener

import dop.`IResultReceiver$_Parcel`

class EndJourneySetParametersListener(
    private val fragmentActivity: `IResultReceiver$_Parcel`?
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
