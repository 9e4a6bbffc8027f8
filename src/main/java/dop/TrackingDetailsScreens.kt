/*
 * Defines the tracking screens and their base screens. Buttons on each screen reach a view model,
 * which forwards every click as a TrackingDetailsAction to an EventDispatcher. The sheet reaches
 * its view model through trackingType, and TrackingDetailsSheet places the sheet into a container.
 * The information and details base fragments inflate their layouts through the Fragment
 * constructor and offer set-up steps that fill their views from string resources that subclasses
 * supply. Views are looked up again on every access, so these steps work only while the fragment
 * has a view.
 */
package dop

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel

/** What the tracking screens' buttons report to the app's event hub. */
enum class TrackingDetailsAction { CLOSE_CLICKED, ACTION_CLICKED, PRIMARY_ACTION }

/**
 * The view model of an order's tracking information and of the sheet that it opens (which shares
 * it through its parent's store): it reports the screen's close and action clicks to the event hub.
 */
open class TrackingDetailsViewModel(private val events: EventDispatcher) : ViewModel() {
    /**
     * Each click dispatches one event and nothing is kept, so repeated clicks dispatch repeated
     * events.
     */
    fun onCloseClicked() = events.dispatch(TrackingDetailsAction.CLOSE_CLICKED)

    fun onActionClicked() = events.dispatch(TrackingDetailsAction.ACTION_CLICKED)
}

/** The tracking view model under the names that the tracking sheet ([TrackingItemResponse]) and [EventsDialog] use. */
typealias TrackingViewModel = TrackingDetailsViewModel
/**
 * Both aliases name the same class, so one instance serves the sheet and the dialog alike.
 */
typealias EventsViewModel = TrackingDetailsViewModel

/** The view model of the tracking details screen ([TrackingDetailsEventState]): it reports its primary action. */
class TrackingDetailsTypeIcon(private val events: EventDispatcher) : ViewModel() {
    fun performPrimaryAction() = events.dispatch(TrackingDetailsAction.PRIMARY_ACTION)
}

/** The fragment manager that a dialog is shown with. */
typealias DialogManager = FragmentManager

/** The view-model store owner of a screen, under the name that the tracking screens cast to. */
typealias ViewModelStoreHolder = androidx.lifecycle.ViewModelStoreOwner

/** Hands a fragment's lifecycle to the view model that it resolved ([WebViewItem.Creator]). */
object FragmentViewModels {
    object Attacher {
        @JvmStatic
        fun attach(fragment: Fragment, viewModel: ViewModel) = WebViewItem.Creator.attach(fragment, viewModel)
    }
}

/**
 * An information screen (layout base_info): a header with its title and text, a title, a
 * description, two lines of information, a close button and a footer action; its subclasses give the
 * texts. Close calls [onCloseClicked] and goes back.
 */
abstract class BaseInfoFragment : Fragment(R.layout.base_info) {

    /**
     * binding() builds this fresh on every call; it holds no state of its own.
     */
    class Binding(
        val headerTitle: TextView,
        val headerText: TextView,
        val title: TextView,
        val description: TextView,
        val primaryInfo: TextView,
        val secondaryInfo: TextView,
        val closeButton: Button,
        val content: Content
    )

    class Content(val footer: Footer)

    class Footer(val actionButton: Button)

    /**
     * requireView throws IllegalStateException when the fragment has no view, and
     * View.requireViewById throws IllegalArgumentException when an id is missing, so every call
     * needs the view created and all eight ids present.
     */
    protected fun binding(): Binding {
        val view = requireView()
        return Binding(
            view.requireViewById(R.id.header_title), view.requireViewById(R.id.header_text),
            view.requireViewById(R.id.info_title), view.requireViewById(R.id.info_description),
            view.requireViewById(R.id.info_primary), view.requireViewById(R.id.info_secondary),
            view.requireViewById(R.id.info_close), Content(Footer(view.requireViewById(R.id.footer_action)))
        )
    }

    /**
     * These return string resource ids that are passed to TextView.setText(int); an id that does
     * not exist throws Resources.NotFoundException.
     */
    protected abstract fun headerTextRes(): Int

    protected abstract fun titleTextRes(): Int

    protected abstract fun bodyTextRes(): Int

    protected abstract fun primaryInfoTextRes(): Int

    protected abstract fun secondaryInfoTextRes(): Int

    protected abstract fun onCloseClicked()

    protected fun initHeader() = binding().headerText.setText(headerTextRes())

    protected fun setHeaderTitle(textRes: Int) = binding().headerTitle.setText(textRes)

    protected fun initTitle() = binding().title.setText(titleTextRes())

    protected fun initDescription() = binding().description.setText(bodyTextRes())

    protected fun initInfo() {
        // Each binding() call repeats all eight lookups, so this method looks the views up twice.
        binding().primaryInfo.setText(primaryInfoTextRes())
        binding().secondaryInfo.setText(secondaryInfoTextRes())
    }

    /**
     * onCloseClicked runs before the back press is dispatched, so the subclass reacts before
     * navigation back begins.
     */
    protected fun initCloseAction() = binding().closeButton.setOnClickListener {
        onCloseClicked()
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}

/**
 * A details screen (layout base_details): a label, a hint, a summary, a subtitle, an empty-state
 * text, three lines of text and a primary action button; its subclasses give the texts and the action.
 */
abstract class BaseDetailsFragment : Fragment(R.layout.base_details) {

    protected abstract fun labelResource(): Int

    protected abstract fun hintResource(): Int

    protected abstract fun summaryResource(): Int

    protected abstract fun subtitleResource(): Int

    protected abstract fun emptyResource(): Int

    protected abstract fun onPrimaryAction()

    /**
     * Looks up a text view under the root on every call and throws when the id is absent.
     */
    private fun text(id: Int): TextView = requireView().requireViewById(id)

    protected fun setPrimaryText(textRes: Int) = text(R.id.details_primary).setText(textRes)

    protected fun setSecondaryText(textRes: Int) = text(R.id.details_secondary).setText(textRes)

    protected fun setTertiaryText(textRes: Int) = text(R.id.details_tertiary).setText(textRes)

    /**
     * Nothing in this class calls setUpViews, setUpContent or setUpActions, so a subclass must
     * call them once its view exists.
     */
    protected fun setUpViews() {
        text(R.id.details_label).setText(labelResource())
        text(R.id.details_hint).setText(hintResource())
    }

    protected fun setUpContent() {
        text(R.id.details_summary).setText(summaryResource())
        text(R.id.details_subtitle).setText(subtitleResource())
        text(R.id.details_empty).setText(emptyResource())
    }

    /**
     * Each click calls onPrimaryAction; setting the listener again replaces the earlier one.
     */
    protected fun setUpActions() = requireView().requireViewById<Button>(R.id.details_action).setOnClickListener { onPrimaryAction() }

    /** The details screens observe nothing of their own. */
    protected open fun setUpObservers() {}
}

/**
 * The tracking sheet (layout tracking_sheet): shown inside its parent screen, it shares the parent's
 * tracking view model ([trackingType]); its action and close buttons report to it, and close removes the sheet.
 */
abstract class TrackingItemResponse : DialogFragment(R.layout.tracking_sheet) {

    /**
     * Called on every click, so the view model is resolved at click time instead of being held by
     * the sheet.
     */
    abstract fun trackingType(): TrackingViewModel

    /**
     * The listeners are set after the superclass has handled the new view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<Button>(R.id.sheet_action).setOnClickListener { trackingType().onActionClicked() }
        view.requireViewById<Button>(R.id.sheet_close).setOnClickListener {
            // The view model hears of the close before the sheet dismisses itself.
            trackingType().onCloseClicked()
            dismiss()
        }
    }
}

/** Shows the tracking sheet ([EventsDialog]) in the container [containerId] of the screen whose fragments [fragmentManager] holds. */
object TrackingDetailsSheet {
    @JvmStatic
    fun show(fragmentManager: FragmentManager, containerId: Int) {
        // replace removes whatever fragment is in containerId and adds a new EventsDialog; commit
        // applies the change later, and it throws IllegalStateException if the activity state has
        // already been saved.
        fragmentManager.beginTransaction().replace(containerId, EventsDialog()).commit()
    }
}
