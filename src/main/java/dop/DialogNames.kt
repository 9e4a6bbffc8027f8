/*
 * Gathers small types and aliases that the dialogs and navigation refer to. The aliases give
 * BindingUtils, ViewBindingDelegates and AdjustLinkResolution the names their callers use, and
 * both extension functions forward to logEvent. LaunchDialogBinding looks up its two views once,
 * at construction. LaunchDialogViewModel sends screen and click names to the event hub with empty
 * parameter maps.
 */
package dop

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModel

/** The consent dialog's view model ([ConsentDialogFragment]); the tree doesn't show what its start does (README). */
class ConsentDialogViewModel : ViewModel() {
    fun start() {}
}

/** The view-binding delegates under the name that [ConsentDialogFragment] uses. */
typealias FragmentViewBindings = ViewBindingDelegates

/** A dialog's lifecycle events under the names that the dialogs report them by ([BindingUtils.logEvent]). */
typealias LifecycleCallback = BindingUtils
typealias LifecycleEventReporter = BindingUtils

/**
 * Both extensions forward unchanged to logEvent, so reporting under either name logs the same
 * event.
 */
fun BindingUtils.notifyState(owner: Any, event: Int) = logEvent(owner, event)

fun BindingUtils.report(owner: Any, event: Int) = logEvent(owner, event)

/** The launch dialog's views (`launch_dialog`). */
class LaunchDialogBinding private constructor(private val root: View) : androidx.viewbinding.ViewBinding {
    // requireViewById throws at construction if either id is missing, so bind fails at once rather
    // than handing back null views.
    @JvmField val actionButton: View = root.requireViewById(R.id.launch_dialog_action)
    @JvmField val closeButton: View = root.requireViewById(R.id.launch_dialog_close)

    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun bind(view: View) = LaunchDialogBinding(view)
    }
}

/** The launch dialog's view model: its screen and click go to the app's event hub. */
class LaunchDialogViewModel(private val hub: EventDispatcher) : ViewModel() {
    /**
     * Screens and clicks reach the hub the same way, each by name with an empty parameter map, so
     * the hub can tell them apart only by the name passed.
     */
    fun trackScreen(screen: String) = hub.dispatch(screen, emptyMap())

    fun trackClick(action: String) = hub.dispatch(action, emptyMap())
}

/** Opens the app's screens: the main screen's intent ([LaunchDialogFragment]) and the next screen of a flow ([PagerViewModel]). */
interface ScreenNavigator {
    fun createIntent(context: Context): Intent

    fun navigate(screen: NextScreen)
}

/** The app's [ScreenNavigator] on its intents ([common.IntentSource]); the tree doesn't show the next screen of a flow (README). */
class MainScreenNavigator(private val intents: common.IntentSource) : ScreenNavigator {
    override fun createIntent(context: Context): Intent = intents.createMainIntent(context)

    override fun navigate(screen: NextScreen) {}
}

/** The next screen of a paged flow ([PagerViewModel]). */
class NextScreen

/** A paged flow's settings ([PagerViewModel.pagerConfig]); no caller reads a member. */
class PagerConfig

/** What a view model is given besides its application ([PagerViewModel]); no caller reads a member. */
interface ViewModelDependencies

/** The Koin scope helpers under the name that [LaunchDialogFragment] uses. */
typealias DependencyScopes = AdjustLinkResolution

/** Prepares a screen's intent before it starts; the tree doesn't show what it adds (README). */
object NavigationIntents {
    fun prepare(intent: Intent) {}
}
