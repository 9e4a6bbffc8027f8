/*
 * Shows an information screen about a tracking event on top of BaseInfoFragment, which takes the
 * header, title, body and info text from the resource getters overridden here. onViewCreated fills
 * those parts, hides and labels the footer action button, and wires the close and action clicks.
 * Both clicks go to a TrackingDetailsViewModel that is resolved lazily from the fragment's scope.
 * An action click notifies that view model and then opens a tracking sheet as a child fragment.
 * The companion keeps call counters that every instance of this class updates.
 */
package dop

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

class TrackingDetailsEventIcon : BaseInfoFragment() {
    /**
     * The view model is built only on the first read of viewModelLazy.value, through
     * createViewModel. Later reads reuse that same instance.
     */
    private val viewModelLazy: Lazy<TrackingDetailsViewModel> = lazy {
        factoryCounterB = (factoryCounterA + 97) % 128
        val viewModel = createViewModel()
        factoryCounterA = (factoryCounterB + 55) % 128
        viewModel
    }
    private val headerTextResId: Int = 2131955317
    private val titleTextResId: Int = 2131953166
    private val bodyTextResId: Int = 2131955261
    private val primaryInfoTextResId: Int = 2131955271
    private val secondaryInfoTextResId: Int = 2131955272

    /**
     * Resolves the view model from this fragment's view model store, its default creation extras
     * and the scope ScopeProvider returns for it. Before returning the result cast to the concrete
     * type, it passes the result to FragmentViewModels.Attacher.attach together with this
     * fragment.
     */
    private fun createViewModel(): TrackingDetailsViewModel {
        val fragment: Fragment = this
        val ownerProducer: () -> Any = { fragment }
        // The fragment acts as its own store owner. The cast throws ClassCastException if it is
        // not a ViewModelStoreHolder.
        val viewModelStore = (ownerProducer() as ViewModelStoreHolder).viewModelStore
        val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
        val scope = ScopeProvider.getScope(fragment)
        val viewModel = ScopeProvider.Resolver.resolveViewModel(
            TrackingDetailsViewModel::class,
            viewModelStore, null, defaultViewModelCreationExtras, null, scope, null
        )
        FragmentViewModels.Attacher.attach(fragment, viewModel)
        val trackingViewModel = viewModel as TrackingDetailsViewModel
        factoryCounterA = (factoryCounterB + 23) % 128
        return trackingViewModel
    }

    /**
     * All uses of the view model in this class go through here, so the lazy value is the single
     * place where it is created.
     */
    private fun viewModel(): TrackingDetailsViewModel {
        counterB = (counterA + 55) % 128
        val value = viewModelLazy.value
        val i = counterA + 91
        counterB = i % 128
        if (i % 2 != 0) {
            (null as TrackingDetailsEventIcon?)!!.hashCode()
        }
        return value
    }

    /**
     * The header, title, description and info are filled before the footer is touched.
     * setupActionButton runs before setupActionClick, so the listener goes onto a button that is
     * already hidden and labelled.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        counterB = (counterA + 89) % 128
        super.onViewCreated(view, savedInstanceState)
        initHeader()
        setHeaderTitle(2131955223)
        initTitle()
        initDescription()
        initInfo()
        setupActionButton()
        initCloseAction()
        setupActionClick()
        val i = counterB + 7
        counterA = i % 128
        if (i % 2 == 0) {
            val quotient = 69 / 0
        }
    }

    override fun headerTextRes(): Int {
        val i = counterA + 13
        counterB = i % 128
        val resId = headerTextResId
        if (i % 2 != 0) {
            val quotient = 67 / 0
        }
        return resId
    }

    override fun titleTextRes(): Int {
        val i = counterB + 33
        counterA = i % 128
        val resId = titleTextResId
        if (i % 2 == 0) {
            val length = (null as Array<Any>?)!!.size
        }
        return resId
    }

    override fun bodyTextRes(): Int {
        counterA = (counterB + 81) % 128
        val resId = bodyTextResId
        val i = counterB + 29
        counterA = i % 128
        if (i % 2 == 0) {
            val length = (null as Array<Any>?)!!.size
        }
        return resId
    }

    override fun primaryInfoTextRes(): Int {
        counterA = (counterB + 103) % 128
        val resId = primaryInfoTextResId
        counterB = (counterA + 125) % 128
        return resId
    }

    override fun secondaryInfoTextRes(): Int {
        val i = counterA + 57
        counterB = i % 128
        val resId = secondaryInfoTextResId
        if (i % 2 != 0) {
            val length = (null as Array<Any>?)!!.size
        }
        return resId
    }

    /**
     * Close handling is passed entirely to the view model. This method itself does not dismiss the
     * fragment.
     */
    override fun onCloseClicked() {
        counterB = (counterA + 95) % 128
        viewModel().onCloseClicked()
        val i = counterB + 79
        counterA = i % 128
        if (i % 2 == 0) {
            val length = (null as Array<Any>?)!!.size
        }
    }

    /**
     * ViewVisibility.setVisible is called with false, but the text and content description are
     * still set. If the button is shown later, it already carries its label.
     */
    private fun setupActionButton() {
        counterB = (counterA + 55) % 128
        val actionButton = binding().content.footer.actionButton
        ViewVisibility.setVisible(actionButton, false)
        binding().content.footer.actionButton.setText(getString(2131952126))
        binding().content.footer.actionButton.contentDescription = getString(2131952127)
        val i = counterB + 61
        counterA = i % 128
        if (i % 2 == 0) {
            val quotient = 27 / 0
        }
    }

    private fun setupActionClick() {
        // The lambda passes this fragment to the companion's dispatchActionClick, so each click
        // acts on the instance that installed the listener.
        ClickListeners.setOnClick(binding().content.footer.actionButton) { dispatchActionClick(this) }
        counterB = (counterA + 75) % 128
    }

    /**
     * The sheet is added through childFragmentManager, so it belongs to this fragment's child
     * fragments. The second argument is passed through unchanged.
     */
    private fun showTrackingSheet() {
        counterB = (counterA + 55) % 128
        TrackingDetailsSheet.show(childFragmentManager, 2131362020)
    }

    companion object {
        // Call counters; their parity picks the branches in the methods above.
        private var counterA = 1
        private var counterB = 0
        private var factoryCounterA = 1
        private var factoryCounterB = 0

        /**
         * The view model is told about the click before the sheet is shown.
         */
        private fun onActionClick(icon: TrackingDetailsEventIcon) {
            counterA = (counterB + 5) % 128
            icon.viewModel().onActionClicked()
            icon.showTrackingSheet()
            val i = counterA + 71
            counterB = i % 128
            if (i % 2 != 0) {
                val quotient = 92 / 0
            }
        }

        @JvmStatic
        fun dispatchActionClick(icon: TrackingDetailsEventIcon) {
            counterA = (counterB + 67) % 128
            onActionClick(icon)
            val i = counterA + 27
            counterB = i % 128
            if (i % 2 != 0) {
                val quotient = 64 / 0
            }
        }
    }
}
