/*
 * Builds the credit screens' views by hand. CreditHeaderView lays out a back button and a hidden
 * step label side by side. The two binding classes inflate their layouts and require every child
 * they expose. ErrorHandlingBinder, under either of its names, adds a screen's error observer to
 * that screen's lifecycle. CreditAccountViewModel signals a load as an event with no payload
 * through LiveDataEvents.
 */
package crypto

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import br.com.nornetro.R
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import dop.BaseViewModel
import dop.EmptyEvent
import dop.LiveDataEvents
import dop.ViewExtensions
import dop.ViewFinder

// The credit flow's and the credit contact's screens: their bindings, header and view model.

typealias LayoutHolder = ViewBinding
typealias AttachableViewModel = LifecycleObserver
typealias ActivityLifecycleTracker = dop.BindingUtils

/** The header of the credit screens: a back button, and the current step of the hiring when it has steps. */
class CreditHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val backButton = Button(context).apply { setText(R.string.credit_header_back) }
    /**
     * The label starts GONE, so screens without steps show only the back button. GONE, unlike
     * INVISIBLE, also gives its space back to the layout.
     */
    private val stepText = TextView(context).apply { visibility = View.GONE }

    init {
        orientation = HORIZONTAL
        addView(backButton)
        addView(stepText)
    }

    /**
     * The clicked view that the platform passes is dropped, so callers supply a callback with no
     * arguments; a later call replaces the earlier listener.
     */
    fun setBackButtonClickListener(listener: () -> Unit) = backButton.setOnClickListener { listener() }

    fun setStepsPresent(present: Boolean) {
        stepText.visibility = if (present) View.VISIBLE else View.GONE
    }

    fun setCurrentStep(step: Int) {
        // Fills the step number into the format string's placeholder. It does not make the label
        // visible, so setStepsPresent(true) is still needed for the step to show.
        stepText.text = context.getString(R.string.credit_header_step, step)
    }
}

/** View binding of layout activity_credit_flow: the header that controls the flow's steps. */
class TransitionHolder private constructor(private val rootView: View, val controller: CreditHeaderView) : ViewBinding {
    override fun getRoot(): View = rootView

    /**
     * Returns the same root as getRoot; both name one view.
     */
    fun createView(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): TransitionHolder {
            // With a null parent the root's layout_ attributes are not applied, and the root is
            // not attached, so the caller must set it as content or add it to a container.
            val root = inflater.inflate(R.layout.activity_credit_flow, null, false)
            // The !! makes a layout that lacks the controller view fail here, at inflation, with a
            // NullPointerException instead of later.
            return TransitionHolder(root, ViewFinder.findChildViewById(root, R.id.controller)!!)
        }
    }
}

/** View binding of layout activity_credit_contact. */
class ActivityCreditContactBinding private constructor(
    private val rootView: View,
    val header: CreditHeaderView,
    val youtubePlayerView: YouTubePlayerView,
    val shareButton: Button,
    val secondaryShareButton: Button
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityCreditContactBinding {
            val root = inflater.inflate(R.layout.activity_credit_contact, null, false)
            // Every child is required: a missing id throws at its !!, so a half-filled binding is
            // never built.
            return ActivityCreditContactBinding(
                root,
                ViewFinder.findChildViewById(root, R.id.header)!!,
                ViewFinder.findChildViewById(root, R.id.youtubePlayerView)!!,
                ViewFinder.findChildViewById(root, R.id.shareButton)!!,
                ViewFinder.findChildViewById(root, R.id.secondaryShareButton)!!
            )
        }
    }
}

/**
 * An extension form of ViewExtensions.setOnSafeClickListener, so callers can write
 * view.setOnSafeClickListener { } directly.
 */
fun View.setOnSafeClickListener(action: (View) -> Unit) = ViewExtensions.setOnSafeClickListener(this, action)

/** What the credit simulation posts for the flow's header: the simulation has no steps. */
class CreditSimulationToolbarEvent

/** What the credit hiring posts for the flow's header: the step it is at. */
class CreditHiringToolbarEvent(val step: Int)

/** Attaches a screen's error-handling observer to its lifecycle. */
object ErrorHandlingBinder {
    /**
     * After addObserver, the observer first receives the events for the states the lifecycle has
     * already reached, then every later one until it is removed.
     */
    fun bind(owner: LifecycleOwner, observer: DefaultLifecycleObserver) = owner.lifecycle.addObserver(observer)
}

/**
 * ErrorHandlerRegistrar and register are other names for this object and for bind, so both paths
 * attach an observer in exactly the same way.
 */
typealias ErrorHandlerRegistrar = ErrorHandlingBinder

fun ErrorHandlingBinder.register(owner: LifecycleOwner, observer: DefaultLifecycleObserver) = bind(owner, observer)

/** The credit contact screen's view model: the screen loads it when it opens. */
class CreditAccountViewModel(application: Application) : BaseViewModel(application) {
    // Observers get an EmptyEvent each time load runs; the event carries no data.
    val loaded = MutableLiveData<EmptyEvent>()

    fun load() = LiveDataEvents.trigger(loaded)
}
