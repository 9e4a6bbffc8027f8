/*
 * Sets up a screen that gets its view model through Koin, registers it, attaches two observers and
 * only then starts loading. A data emission navigates to the logger destination with arguments
 * built from the emitted value, while a text emission navigates to the clock destination.
 * Lifecycle overrides report a state code before the superclass runs.
 */
package dop

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ObservingFragment : Fragment(R.layout.fragment_observing) {

    private lateinit var viewModel: ObservingViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is assigned before observe() runs because observe reads its data and text
        // properties, and reading the lateinit field earlier would throw.
        viewModel = getViewModel<ObservingViewModel>().also { ViewModelRegistry.register(this, it) }
        observe()
        // Loading begins only after both observers are attached.
        viewModel.loadData()
    }

    private fun observe() {
        ObserverBinder.observe(viewModel.data, this) { data ->
            showMessage(data.value())
        }

        // The emitted text value is ignored, so every emission opens the clock screen.
        ObserverBinder.observe(viewModel.text, this) {
            openScreen()
        }
    }

    private fun openScreen() {
        findNavController().navigate(R.id.action_observing_to_clock)
    }

    private fun showMessage(value: String) {
        findNavController().navigate(R.id.action_observing_to_logger, DomicileCode.createArguments(value))
    }

    // Each lifecycle callback reports its state code before calling through.
    override fun onPause() {
        ScreenStateReporter.report(this, 2)
        super.onPause()
    }

    override fun onResume() {
        ScreenStateReporter.report(this, 3)
        super.onResume()
    }

    override fun onStart() {
        ScreenStateReporter.report(this, 0)
        super.onStart()
    }

    override fun onStop() {
        ScreenStateReporter.report(this, 1)
        super.onStop()
    }
}
