/*
 * Gathers the pieces of a toolbar screen: a view model that counts back presses and carries the
 * values a user-data screen hands back, bindings inflated without a parent, the events that set
 * the toolbar's title and back button, and view helpers. The view model keeps its mutable LiveData
 * private and exposes read-only views of it, so only its two methods change what observers see.
 * Each binding looks its views up right after inflation and fails at once if one is missing.
 */
package dop

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

/** A view model that an activity hands its lifecycle to when it resolves it. */
interface ActivityAwareViewModel

/**
 * The toolbar screen's view model: records the back presses and the values that the user-data
 * screens hand back when the user leaves them.
 */
class ToolbarHostViewModel : ViewModel() {
    private val backClicksData = SettableLiveData(0)
    private val userDataBackData = SettableLiveData<Pair<String?, String?>>()

    /**
     * Read-only views of the private data; observers cannot set it.
     */
    val backClicks: LiveData<Int> get() = backClicksData
    val userDataBack: LiveData<Pair<String?, String?>> get() = userDataBackData

    fun onBackClicked() {
        // An unset value counts as 0, so each press stores one more than the last: the first press
        // gives 1, the second gives 2.
        backClicksData.value = (backClicksData.value ?: 0) + 1
    }

    fun onUserDataBack(primaryValue: String?, secondaryValue: String?) {
        // Both values arrive together as one pair, so observers never see one updated without the
        // other.
        userDataBackData.value = Pair(primaryValue, secondaryValue)
    }
}

/** View binding of the toolbar screen: like the tracking screen (layout tracking), a toolbar over a fragment container. */
class AudioAttributesCompat private constructor(val root: View, val toolbar: HeaderToolbar) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): AudioAttributesCompat {
            // Inflating with no parent leaves the view unattached and ignores the layout
            // parameters of the layout's root.
            val root = inflater.inflate(R.layout.tracking, null, false)
            // The !! fails with a NullPointerException if the layout has no toolbar view.
            return AudioAttributesCompat(root, root.findViewById<HeaderToolbar>(R.id.toolbar)!!)
        }
    }
}

/** The event that sets the toolbar's title. */
class FAQResponse(val title: String?)

/** The event that shows or hides the toolbar's back button. */
class Faq(val visible: Boolean)

/** The event that a user-data screen posts when the user leaves it, with the values it hands back. */
class UserDataBackEvent(private val primaryValue: String?, private val secondaryValue: String?) {
    fun primaryValue(): String? = primaryValue

    fun secondaryValue(): String? = secondaryValue
}

/** Visibility and accessibility announcements of the toolbar's views. */
object HandleCardSwitcherTabEvent {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        // Hidden views use GONE, so they take no space in the layout.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Announces the view's text to accessibility after [delayMillis]. */
    @JvmStatic
    fun announceForAccessibility(view: View, delayMillis: Long) {
        // The announcement runs on the view's message queue after the delay; for a view that is
        // not a TextView, null is passed.
        view.postDelayed({ view.announceForAccessibility((view as? android.widget.TextView)?.text) }, delayMillis)
    }
}

/** View binding of the simple screen (layout simple_screen): its content and the button that leaves it. */
class SimpleScreenBinding private constructor(private val rootView: View, val nextButton: Button) {
    fun root(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): SimpleScreenBinding {
            val root = inflater.inflate(R.layout.simple_screen, null, false)
            return SimpleScreenBinding(root, root.findViewById<Button>(R.id.nextButton)!!)
        }
    }
}

/**
 * Adapts a no-argument lambda to a click listener; the clicked view is ignored.
 */
fun View.setButtonListener(listener: () -> Unit) = setOnClickListener { listener() }
