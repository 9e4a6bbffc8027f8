package dop

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.CreditProtocolApi
import br.com.nornetro.credit.entity.api.request.CreditUpdateProtocolRequest
import crypto.executeForBody

/**
 * The credit protocol's update: sends the protocol's new status; ViolationResponseLambda and
 * ViolationInvokeLambda hand the answer back here.
 */
class FragmentTagUsageViolation(
    application: Application,
    private val api: CreditProtocolApi
) : BaseViewModel(application) {
    val updated = MutableLiveData<Boolean>()

    fun updateProtocol(protocol: String, request: CreditUpdateProtocolRequest) =
        launchRequest({ api.updateProtocol(protocol, request).executeForBody() }) {
            it.onSuccess(ViolationResponseLambda(this))
            it.onFailure(ViolationInvokeLambda(this))
        }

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
