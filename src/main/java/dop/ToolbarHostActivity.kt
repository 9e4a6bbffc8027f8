/*
 * Hosts a screen whose layout comes from an inflated binding with a toolbar. It fetches a view
 * model and lifecycle dependencies once each on demand, and it handles main-thread EventBus events
 * by changing the toolbar title, showing or hiding the back button, announcing the title, or
 * passing user data to the view model. Each lifecycle, touch and configuration callback reports to
 * BindingUtils before calling the superclass. Nearly every method also updates the two shared
 * companion counters, and some throw when the new value has a given parity.
 */
package dop

import androidx.appcompat.app.AppCompatActivity
import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import br.com.nornetro.ui.errorHandling.DefaultActivityLifecycleObserver
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ToolbarHostActivity : AppCompatActivity() {
    /**
     * Inflated on first access. NONE means the lazy takes no lock; every access shown comes from
     * lifecycle callbacks or MAIN-thread subscribers.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
        AudioAttributesCompat.inflate(layoutInflater)
    }
    /**
     * Adding an even number and then taking modulo 128 keeps parity, so counterA ends with the
     * parity of i. The division by zero throws ArithmeticException when counterB is even. Example:
     * counterB 29 gives i 76 and counterA 76, so nothing is thrown.
     */
    private fun audioAttributes(): AudioAttributesCompat {
        val i = counterB + 47
        counterA = i % 128
        val value = bindingLazy.value
        if (i % 2 != 0) {
            50 / 0
        }
        return value
    }
    /**
     * Uses the default synchronized lazy. An ActivityAwareViewModel is attached to this activity
     * before the cast, and the cast throws if the result is not a ToolbarHostViewModel.
     */
    private val viewModelLazy = lazy {
        val store = viewModelStore
        val extras = defaultViewModelCreationExtras
        val scope = AdjustLinkResolution.onNavigationEvent(this)
        val viewModel = AdjustLinkResolution.a.onMessageChannelReady(
            ToolbarHostViewModel::class, store, null, extras, null, scope, null)
        if (viewModel is ActivityAwareViewModel) {
            CategoryItemResponse.attach(viewModel, this)
        }
        viewModel as ToolbarHostViewModel
    }
    /**
     * Only the second update, from j, decides the guard. It throws when counterB + 95 is odd, that
     * is, when counterB is even.
     */
    private fun selector(): ToolbarHostViewModel {
        val i = counterB + 79
        counterA = i % 128
        val value = viewModelLazy.value
        val j = counterB + 95
        counterA = j % 128
        if (j % 2 != 0) {
            60 / 0
        }
        return value
    }
    /**
     * Resolved once, by class, from the same scope source the view model uses.
     */
    private val dependenciesLazy = lazy<DefaultActivityLifecycleObserver.Dependencies>(LazyThreadSafetyMode.SYNCHRONIZED) {
        AdjustLinkResolution.onNavigationEvent(this)
            .onNavigationEvent(DefaultActivityLifecycleObserver.Dependencies::class, null, null)
    }
    /**
     * The forced non-null cast of null throws NullPointerException when counterB + 113 is odd. On
     * the way out, counterA is overwritten again from counterB + 119.
     */
    private fun defaultHolder(): DefaultActivityLifecycleObserver.Dependencies {
        val i = counterB + 113
        counterA = i % 128
        val value = dependenciesLazy.value
        if (i % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        counterA = (counterB + 119) % 128
        return value
    }
    /**
     * Reports to BindingUtils before super.onCreate. With counterA at 0 and counterB at 95 after
     * class setup, i is 29, counterB becomes 29, and code 0 is passed. The content view has to be
     * set before the toolbar listener goes on the binding's toolbar.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        val i = counterA + 29
        counterB = i % 128
        if (i % 2 == 0) {
            BindingUtils.trackLifecycle(this, 1)
        } else {
            BindingUtils.trackLifecycle(this, 0)
        }
        super.onCreate(savedInstanceState)
        setContentView(audioAttributes().root as View)
        WebViewItem.observeLifecycle(this, defaultHolder())
        setupBackButton()
    }
    private fun setupBackButton() {
        // The view model hears about the click first. The dispatcher's back press then runs the
        // normal back handling.
        audioAttributes().toolbar.setBackButtonClickListener {
            selectorOf(this).onBackClicked()
            this.onBackPressedDispatcher.onBackPressed()
            Unit
        }
        val i = counterB + 121
        counterA = i % 128
        if (i % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleUpdateToolbarTitleEvent(event: FAQResponse) {
        counterB = (counterA + 29) % 128
        audioAttributes().toolbar.setTitle(event.title)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleUpdateToolbarVisibilityBackButtonEvent(event: Faq) {
        counterB = (counterA + 65) % 128
        // Shows or hides the toolbar's back button view according to event.visible.
        HandleCardSwitcherTabEvent.setVisible(audioAttributes().toolbar.binding.backButton as View,
            event.visible)
        val i = counterB + 79
        counterA = i % 128
        if (i % 2 != 0) {
            90 / 0
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleAnnounceAccessibilityScreenTitle(event: PixNotFound) {
        counterA = (counterB + 43) % 128
        HandleCardSwitcherTabEvent.announceForAccessibility(audioAttributes().toolbar.binding.titleText as View,
            200L)
        val i = counterA + 67
        counterB = i % 128
        if (i % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleUpdateUserDataBackEvent(event: UserDataBackEvent) {
        counterA = (counterB + 69) % 128
        // Hands the event's two values to the view model in order, primary first.
        selector().onUserDataBack(event.primaryValue(), event.secondaryValue())
    }

    public override fun onDestroy() {
        counterB = (counterA + 101) % 128
        BindingUtils.trackLifecycle(this, 6)
        super.onDestroy()
        counterB = (counterA + 71) % 128
    }

    public override fun onPause() {
        val i = counterB + 55
        counterA = i % 128
        // Parity picks the code. Example: counterB 29 gives i 84, which is even, so 3 is passed.
        BindingUtils.trackLifecycle(this, if (i % 2 != 0) 4 else 3)
        super.onPause()
        counterA = (counterB + 85) % 128
    }

    override fun onRestart() {
        counterA = (counterB + 71) % 128
        BindingUtils.trackLifecycle(this, 5)
        super.onRestart()
        counterB = (counterA + 67) % 128
    }

    public override fun onStart() {
        counterB = (counterA + 81) % 128
        BindingUtils.trackLifecycle(this, 1)
        super.onStart()
        val i = counterA + 9
        counterB = i % 128
        if (i % 2 == 0) {
            6 / 0
        }
    }

    public override fun onStop() {
        val i = counterB + 97
        counterA = i % 128
        // An odd counterB + 97 passes 5, otherwise 4.
        BindingUtils.trackLifecycle(this, if (i % 2 != 0) 5 else 4)
        super.onStop()
        val j = counterB + 65
        counterA = j % 128
        if (j % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    public override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        counterA = (counterB + 41) % 128
        BindingUtils.trackTouch(event)
        // The superclass result is kept before the guard, so any throw comes only after the touch
        // has been dispatched.
        val dispatchTouchEvent = super.dispatchTouchEvent(event)
        val i = counterA + 59
        counterB = i % 128
        if (i % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return dispatchTouchEvent
    }

    public override fun onConfigurationChanged(configuration: Configuration) {
        counterA = (counterB + 97) % 128
        BindingUtils.trackConfigurationChange(this)
        super.onConfigurationChanged(configuration)
        val i = counterB + 105
        counterA = i % 128
        if (i % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    public override fun onResume() {
        val i = counterB + 27
        counterA = i % 128
        BindingUtils.trackResume(this)
        super.onResume()
        // The parity check uses i from before the superclass call, so a throw comes after onResume
        // has finished.
        if (i % 2 != 0) {
            83 / 0
        }
    }

    /**
     * These counters belong to the class, so every instance of the activity shares them and their
     * values carry over from one instance to the next.
     */
    companion object {
        // Counters that steer the guard branches above; a taken guard branch throws on purpose.
        private var counterA = 0
        private var counterB = 1

        /**
         * Runs after the two initializers, leaving counterA 0 and counterB 95.
         */
        init {
            counterB = (counterA + 95) % 128
        }

        /**
         * Lets the back-button lambda reach the private selector. It throws when counterA + 119 is
         * even, that is, when counterA is odd.
         */
        public fun selectorOf(activity: ToolbarHostActivity): ToolbarHostViewModel {
            val i = counterA + 119
            counterB = i % 128
            val selector = activity.selector()
            if (i % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            return selector
        }
    }
}
