/*
 * Runs a bottom navigation bar over a fragment container and leaves the decisions to
 * MainViewModel. A tap only reports the item id. Nine live streams of the view model are observed
 * through observer objects built around this activity. The companion's static functions give
 * outside code the binding and the private handlers.
 */
package br.com.nornetro.restructuring.ui.main

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import br.com.nornetro.R
import br.com.nornetro.ui.errorHandling.DefaultActivityLifecycleObserver
import crypto.BaseActivity
import crypto.EventsInfoItem
import crypto.MainBinding
import crypto.MainViewModel
import crypto.ResultPayload
import dop.CreditOrderOriginTimestamp
import dop.FaqActivity
import dop.FaqStore
import dop.InfoFragment
import dop.LiveDataBinder
import dop.OnlineFaqFlow
import dop.OnlineFaqsResponse
import dop.SettingsFragment
import dop.TrackingDetailsEventIcon

/** The main screen: the screen of the item chosen on the bottom bar, above the bar. */
class MainActivity : BaseActivity() {

    /**
     * Built on first read, which is the setContentView call in onCreate.
     */
    private val bindingLazy = lazy(MainActivityBindingProvider(this))

    private val binding: MainBinding
        get() = bindingLazy.value as MainBinding

    private val viewModelLazy = lazy(MainActivityViewModelProvider(this))

    private val viewModel: MainViewModel
        get() = viewModelLazy.value as MainViewModel

    /**
     * Resolved on the addObserver call and cast to DefaultActivityLifecycleObserver.Delegate, one
     * of the subclasses that errorHandlingModule builds anew on every request.
     */
    private val lifecycleObserverLazy = lazy(MainActivityLifecycleObserverProvider(this, null, null))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        lifecycle.addObserver(lifecycleObserverLazy.value as DefaultActivityLifecycleObserver.Delegate)
        // Inflated from the layout instead, the bar would shift its first item while it is built,
        // with an animation whose property name is a hidden string (README, "Seen at run time").
        binding.bottomNavigation.inflateMenu(R.menu.main)
        // Returning true lets the bar mark the tapped item as selected; the listener itself never
        // swaps the content area.
        binding.bottomNavigation.setOnItemSelectedListener { viewModel.onItemSelected(it.itemId); true }
        // Registered before the seeding calls below, so whatever the view model publishes for the
        // first item and intent already has observers.
        LiveDataBinder.observeData(this, viewModel.selectedItem, MainActivitySelectedItemObserver(this))
        LiveDataBinder.observeData(this, viewModel.shownItem, MainActivityIntEventObserver(this))
        LiveDataBinder.observeData(this, viewModel.bundle, MainActivityBundleObserver(this))
        LiveDataBinder.observeData(this, viewModel.destination, MainActivityDestinationObserver(this))
        LiveDataBinder.observeData(this, viewModel.faqFlow, MainActivityFaqFlowObserver(this))
        LiveDataBinder.observeData(this, viewModel.dialog, MainActivityFaqsResponseObserver(this))
        LiveDataBinder.observeData(this, viewModel.intent, MainActivityIntentObserver(this))
        LiveDataBinder.observeData(this, viewModel.message, MainActivityMessageObserver(this))
        LiveDataBinder.observeData(this, viewModel.resultPayload, MainActivityResultPayloadObserver(this))
        // Null only on the first creation; on recreation the fragment manager restores the shown
        // fragment, and skipping these calls keeps the launch intent from being handled twice.
        if (savedInstanceState == null) {
            // After inflateMenu the bar has its first item selected, so the first screen is
            // requested the same way a tap would request it.
            viewModel.onItemSelected(binding.bottomNavigation.selectedItemId)
            viewModel.onIntent(intent)
        }
    }

    /** Shows the item's screen in the content area. */
    private fun handleIntEvent(itemId: Int) = show(itemId, null)

    /** Extras that the screen was started with go to the shown item's screen as its arguments. */
    private fun handleBundle(bundle: Bundle) = show(binding.bottomNavigation.selectedItemId, bundle)

    /** An online FAQ flow opens the FAQ screen, as the help link of the credit order's screen does. */
    private fun handleFaqFlow(flow: OnlineFaqFlow) = startActivity(FaqActivity.createIntent(this, FaqStore.faqs))

    /** A message dialog: its title, text and buttons are string resources (0 or null where absent). */
    private fun handleFaqsResponse(content: OnlineFaqsResponse) {
        // Both buttons get a null listener, so pressing either one only dismisses the dialog.
        val dialog = AlertDialog.Builder(this)
        if (content.title != 0) dialog.setTitle(content.title)
        if (content.text != 0) dialog.setMessage(content.text)
        content.primaryButtonText?.let { dialog.setPositiveButton(it, null) }
        content.secondaryButtonText?.let { dialog.setNegativeButton(it, null) }
        dialog.show()
    }

    /** The tree shows nothing that a result payload carries, so nothing is done with it. */
    private fun handleResultPayload(payload: ResultPayload) = Unit

    /**
     * Builds a new fragment on each call and replaces the container's content with no back-stack
     * entry; getValue throws for an id absent from SCREENS. Example: handleBundle(b) while
     * R.id.id_7f0a0ddd is selected shows a new InfoFragment whose arguments are b.
     */
    private fun show(itemId: Int, arguments: Bundle?) {
        val screen = SCREENS.getValue(itemId)().also { it.arguments = arguments }
        // commit() is scheduled rather than immediate, and it throws IllegalStateException once
        // the activity has saved its state.
        supportFragmentManager.beginTransaction().replace(R.id.container, screen).commit()
    }

    /**
     * SCREENS holds constructor references, so each lookup yields a fresh fragment, never a shared
     * instance.
     */
    companion object {
        /**
         * The screen that each item of the bar shows. The tree doesn't say which area an item opens;
         * the README's table gives this choice.
         */
        private val SCREENS: Map<Int, () -> Fragment> = mapOf(
            R.id.id_7f0a0870 to ::EventsInfoItem,
            R.id.id_7f0a0f07 to ::TrackingDetailsEventIcon,
            R.id.id_7f0a0ddd to ::InfoFragment,
            R.id.id_7f0a0f86 to ::SettingsFragment,
            R.id.id_7f0a07fe to ::CreditOrderOriginTimestamp,
        )

        @JvmStatic
        fun getBinding(activity: MainActivity): MainBinding = activity.binding

        @JvmStatic
        fun handleBundle(activity: MainActivity, bundle: Bundle) = activity.handleBundle(bundle)

        @JvmStatic
        fun handleFaqFlow(activity: MainActivity, flow: OnlineFaqFlow) = activity.handleFaqFlow(flow)

        @JvmStatic
        fun handleFaqsResponse(activity: MainActivity, content: OnlineFaqsResponse) = activity.handleFaqsResponse(content)

        @JvmStatic
        fun handleIntEvent(activity: MainActivity, itemId: Int) = activity.handleIntEvent(itemId)

        @JvmStatic
        fun handleResultPayload(activity: MainActivity, payload: ResultPayload) = activity.handleResultPayload(payload)
    }
}
