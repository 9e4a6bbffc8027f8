/*
 * Shows a consent dialog and resolves ConsentDialogViewModel from Koin once the view exists. The
 * view model is resolved against this fragment's own store and handed to ViewModelBinder. It is
 * then stored, and the close button is wired to dismiss the dialog before the view model is
 * started. Each lifecycle override reports a state code to LifecycleCallback before calling the
 * superclass.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package dop

import android.os.Bundle
import android.view.View
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class ConsentDialogFragment : BaseDialogFragment(R.layout.fragment_consent_dialog) {
    /**
     * Assigned only in onViewCreated, and reading this lateinit field before then throws.
     */
    private lateinit var viewModel: ConsentDialogViewModel

    private val binding: FragmentConsentDialogBinding by FragmentViewBindings.viewBinding(
        this,
        ViewToTransitionFunction.INSTANCE
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 1 = STYLE_NO_TITLE
        setStyle(1, R.style.ConsentDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // FragmentProvider returns this fragment, so the view model is kept in this fragment's own
        // store, not the activity's.
        val viewModelStore = (FragmentProvider(this).invoke() as ModelStoreOwner).viewModelStore
        val defaultViewModelCreationExtras = this.defaultViewModelCreationExtras
        val scope = this.getKoinScope()
        val resolvedViewModel =
            resolveViewModel(
                ConsentDialogViewModel::class,
                viewModelStore,
                null,
                defaultViewModelCreationExtras,
                null,
                scope,
                null
            )
        ViewModelBinder.attach(this, resolvedViewModel)
        this.viewModel = resolvedViewModel as ConsentDialogViewModel
        setupCloseButton()
        val viewModel = this.viewModel
        viewModel.start()
    }

    private fun setupCloseButton() {
        val closeButton = this.binding.closeButton
        ClickListeners.onClick(
            closeButton as View,
            object : Function1<View, Unit> {

                override fun invoke(view: View) {
                    dismiss()
                }
            }
        )
    }

    override fun onPause() {
        // The codes here are start 0, stop 1, pause 2 and resume 3, and each is sent before the
        // superclass method runs.
        LifecycleCallback.notifyState(this, 2)
        super.onPause()
    }

    override fun onResume() {
        LifecycleCallback.notifyState(this, 3)
        super.onResume()
    }

    override fun onStart() {
        LifecycleCallback.notifyState(this, 0)
        super.onStart()
    }

    override fun onStop() {
        LifecycleCallback.notifyState(this, 1)
        super.onStop()
    }
}
