/*
 * Binds the consent dialog layout by finding its close button, failing with a NullPointerException
 * that names the missing id's resource.
 */
package dop

import android.view.View
import androidx.viewbinding.ViewBinding

/** View binding of layout fragment_consent_dialog (ConsentDialogFragment's view). */
class FragmentConsentDialogBinding private constructor(
    private val rootView: View,
    val closeButton: View,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /**
         * bind performs no other lookup: rootView is kept as given, and closeButton is the only
         * child that must exist.
         */
        @JvmStatic
        fun bind(rootView: View): FragmentConsentDialogBinding = FragmentConsentDialogBinding(
            rootView,
            ViewFinder.find(rootView, R.id.closeButton)
                ?: throw NullPointerException(rootView.resources.getResourceName(R.id.closeButton)),
        )
    }
}
