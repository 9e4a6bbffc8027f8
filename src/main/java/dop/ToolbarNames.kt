/*
 * Provides the helpers that a toolbar setup relies on: the title resource, action bar display
 * settings, upward navigation, observation of screen events, and a message dialog built from
 * resource ids.
 */
package dop

import android.app.Activity
import android.app.Dialog
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.navigation.NavController

/** The common module's resources that [ToolbarHelper] reads: the app's. */
object CommonR {
    object string {
        val title = R.string.title
    }
}

/** The activity whose action bar [ToolbarHelper] sets up. */
typealias ToolbarActivity = androidx.appcompat.app.AppCompatActivity

/** The toolbar's own title view shows the title: the action bar starts over without its title. */
fun ActionBar.resetDisplayOptions() {
    // Setting the options to 0 clears every display flag at once, such as home-as-up and the
    // title.
    displayOptions = 0
}

/**
 * Unlike resetDisplayOptions, this hides only the title and leaves the other display flags alone.
 */
fun ActionBar.applyDisplayOptions() = setDisplayShowTitleEnabled(false)

/** [NavController.navigateUp] under its renamed name. */
fun NavController.ICustomTabsCallback() = navigateUp()

/** A screen whose events say when to show its info dialog ([ToolbarHelper.observeDialog]). */
interface DialogEventHolder {
    fun dialogEvents(): LiveData<UiEvent<Boolean>>
}

/** Observes a screen's events for as long as its owner lives. */
object ObserveHelper {
    /**
     * LiveData stops delivering to block once the owner is destroyed.
     */
    fun <T> observe(data: LiveData<T>, owner: LifecycleHost, block: (T) -> Unit) = data.observe(owner, block)
}

/** A message dialog of a [DialogContent]'s string resources (0 or null where absent). */
class InfoDialog(content: DialogContent, activity: Activity) {
    /**
     * The dialog is created here but not shown; whoever holds it must show it.
     */
    val dialog: Dialog? = AlertDialog.Builder(activity).apply {
        // A resource id of 0 means there is no title or message, so that part is left out.
        if (content.title != 0) setTitle(content.title)
        if (content.text != 0) setMessage(content.text)
        // The buttons get no listener, so a press only dismisses the dialog.
        content.primaryButtonText?.let { setPositiveButton(it, null) }
        content.secondaryButtonText?.let { setNegativeButton(it, null) }
    }.create()
}
