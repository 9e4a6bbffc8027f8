/*
 * Holds a getFirstPayment and passes it to getFirstPayment.onMessageChannelReady.extraCallback.
 */
package dop

import android.app.Application

class getDelayed(application: Application, private val extraCallbackWithResult: getFirstPayment) : removeOnConfigurationChangedListener(application) {

    fun extraCallback() {
        // The cast throws ClassCastException if onNavigationEvent is not a getInstallments.
        getFirstPayment.onMessageChannelReady.extraCallback(
            extraCallbackWithResult,
            unwrapOpenHelper.onNavigationEvent as getInstallments,
            null, null, null, 30, null)
    }
}
