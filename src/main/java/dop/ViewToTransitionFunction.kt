/*
 * Turns the consent dialog's root view into its FragmentConsentDialogBinding, and one shared
 * INSTANCE serves as the fragment's binding factory.
 */
package dop

import android.view.View

internal class ViewToTransitionFunction private constructor() : Function1<View, FragmentConsentDialogBinding> {
    override fun invoke(view: View): FragmentConsentDialogBinding {
        return FragmentConsentDialogBinding.bind(view)
    }

    companion object {
        @JvmField
        val INSTANCE = ViewToTransitionFunction()
    }
}
