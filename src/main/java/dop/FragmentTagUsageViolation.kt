/*
 * A view model that sends a protocol status update through CreditUpdateProtocolApi. It exposes the
 * outcome as a Boolean LiveData that only the two companion functions write, one setting true and
 * the other false.
 */
package dop

import android.app.Application
import androidx.lifecycle.MutableLiveData
import br.com.nornetro.credit.entity.api.request.CreditUpdateProtocolRequest

/**
 * The credit protocol's update: sends the protocol's new status; ViolationCallbackLambda registers
 * ViolationResponseLambda and ViolationInvokeLambda, which hand the answer back here.
 */
class FragmentTagUsageViolation(
    application: Application,
    private val protocols: CreditUpdateProtocolApi
) : BaseViewModel(application) {
    /**
     * Holds no value until a companion function sets it; setting value must happen on the main
     * thread, as MutableLiveData.setValue requires.
     */
    val updated = MutableLiveData<Boolean>()

    /**
     * The API call is wrapped in a lambda, so it runs when launchRequest invokes it, not when
     * updateProtocol is entered.
     */
    fun updateProtocol(protocol: String, request: CreditUpdateProtocolRequest) =
        launchRequest({ protocols.updateProtocol(protocol, request) }, ViolationCallbackLambda(this))

    companion object {
        @JvmStatic
        fun `ICustomTabsCallback$Default`(owner: FragmentTagUsageViolation) {
            owner.updated.value = true
        }

        @JvmStatic
        fun asBinder(owner: FragmentTagUsageViolation) {
            owner.updated.value = false
        }
    }
}
