/*
 * Dialog fragment with a close button and two content panels, where an option selector decides
 * which panel is visible. onCreate applies a no-title style with the dialog theme. onViewCreated
 * then calls setupViews, which wires the close button to dismiss and sends selector events to
 * onAction. onAction shows one panel's root and hides the other. Each start, stop, pause and
 * resume override first reports a fixed number to FragmentLifecycleTracker and then calls super.
 */
package dop

import android.os.Bundle
import android.view.View

class CreditRegistryDataDialog : BaseDialogFragment(R.layout.dialog_credit_registry_data) {

    /**
     * The delegate binds to the fragment's view, so binding is read here only from onViewCreated
     * onward.
     */
    private val binding: DialogCreditRegistryDataBinding by ViewBindingDelegates.viewBinding(
        this,
        DialogCreditRegistryDataBinding::bind
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has effect only before the dialog is built, which is why it is called in
        // onCreate.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        val closeView = binding.btnClose
        ViewExtensions.setOnSafeClickListener(closeView) {
            dismiss()
        }

        binding.optionSelector.setOnOptionSelectedListener(object : OptionSelectorView.OnOptionSelectedListener {
            override fun onOptionSelected(event: Int) {
                onAction(event)
            }

            // Left empty, so clearing the selection keeps whichever panel was last shown.
            override fun onSelectionCleared() {
            }

        })
    }

    // Shows the content of the selected option and hides the other one
    private fun onAction(it: Int) {
        // With R.id.option_second, the second panel becomes visible and the first is hidden. Any
        // other id leaves both panels unchanged.
        if (it == R.id.option_first) {
            val to = binding.firstOptionContent.root
            ViewExtensions.setVisible(to, true)
            val to2 = binding.secondOptionContent.root
            ViewExtensions.setVisible(to2, false)
        } else if (it == R.id.option_second) {
            val to = binding.secondOptionContent.root
            ViewExtensions.setVisible(to, true)
            val to2 = binding.firstOptionContent.root
            ViewExtensions.setVisible(to2, false)
        }
    }

    override fun onPause() {
        FragmentLifecycleTracker.onLifecycleEvent(this, 2)
        super.onPause()
    }

    override fun onResume() {
        FragmentLifecycleTracker.onLifecycleEvent(this, 3)
        super.onResume()
    }

    override fun onStart() {
        FragmentLifecycleTracker.onLifecycleEvent(this, 0)
        super.onStart()
    }

    override fun onStop() {
        FragmentLifecycleTracker.onLifecycleEvent(this, 1)
        super.onStop()
    }
}
