/*
 * Keeps the chosen getInstallments in LiveData for screens to observe, and declares a shared base
 * view model and one fixed CreditConfig built from default values.
 */
package dop

import android.app.Application
import androidx.lifecycle.MutableLiveData

/** The first payment's view model: the credit configuration whose first payment is shown. */
open class getFirstPayment(application: Application) : BaseViewModel(application) {
    val installments = MutableLiveData<getInstallments>()

    fun select(installments: getInstallments) {
        // LiveData.setValue must run on the main thread; observers are told at once, and every
        // call notifies them even when the same object is set again.
        this.installments.value = installments
    }

    /** Records that [screen] was shown, on the app's event hub ([getDecoratedMeasuredWidth]). */
    fun onNavigationEvent(screen: RetentionAmount) = EventDispatcher.getInstance().dispatch(screen.name, emptyMap())

    companion object onMessageChannelReady {
        /** [select] as the compiled default-arguments bridge is called: the last values are defaults. */
        @JvmStatic
        fun extraCallback(viewModel: getFirstPayment, installments: getInstallments, first: Any?, second: Any?, third: Any?, mask: Int, marker: Any?) =
            viewModel.select(installments)
    }
}

/** The base of the view models that a payment's screens share. */
open class removeOnConfigurationChangedListener(application: Application) : BaseViewModel(application)

/** The credit configuration that a delayed first payment is shown with ([getDelayed]). */
class unwrapOpenHelper private constructor() : CreditConfig(
    DefaultProtocolResponse, DefaultIofRate, CreditSubscriptionPayment.INSTANCE, DefaultSimulateValues.INSTANCE,
    arrayOf(DefaultRetentionAmount), unwrapOpenHelper::class.java.simpleName
) {
    companion object {
        /**
         * The private constructor makes this the only instance, exposed to Java as a static field.
         */
        @JvmField
        val onNavigationEvent = unwrapOpenHelper()
    }
}
