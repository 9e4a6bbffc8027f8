/*
 * Hosts a page screen whose onCreate resolves a lifecycle observer and a PageViewModel from the
 * activity's scope, binds the layout, subscribes to the view model's close and exit events, hands
 * the launching intent's extras to the view model and finally binds the view model to the layout.
 * A close event either starts CentralizerStatusResponse in a fresh task or just finishes, while an
 * exit event navigates through CategoryType and finishes. Back presses go to the view model, and
 * lifecycle, touch, resume and configuration callbacks are each reported to BindingUtils. The
 * counters in the companion object are shared by every instance of this activity.
 */
package dop

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import br.com.nornetro.ui.errorHandling.DefaultActivityLifecycleObserver
import kotlin.LazyThreadSafetyMode

class PageActivity : BaseActivity() {

    /**
     * Set only in onCreate from ContentBinder; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var observers: PageBinding
    /**
     * Assigned through setCurrentPage during onCreate, so currentPage must not be called before
     * that point.
     */
    lateinit var page: PageViewModel

    /**
     * Resolved on first access only, with synchronized initialization so concurrent first reads
     * still share one resolved instance.
     */
    private val lazyObserver by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AdjustLinkResolution.scopeOf(this)
            .resolve(DefaultActivityLifecycleObserver.Observer::class, null, null)
    }

    /**
     * The first call triggers the lazy resolution above; later calls reuse the same observer.
     */
    private fun getObserver(): DefaultActivityLifecycleObserver.Observer {
        stateIndex = (stateCounter + 7) % 128
        val value = lazyObserver as DefaultActivityLifecycleObserver.Observer
        val i = stateIndex + 23
        stateCounter = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    private fun currentPage(): PageViewModel {
        stateCounter = (stateIndex + 79) % 128
        val current = page
        val i = stateIndex + 53
        stateCounter = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return current
    }

    private fun setCurrentPage(newPage: PageViewModel) {
        stateIndex = (stateCounter + 9) % 128
        page = newPage
    }


    /**
     * trackLifecycle runs before super.onCreate, while the observer registration, binding and view
     * model setup need the created activity and so come after it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        stateCounter = (stateIndex + 67) % 128

        BindingUtils.trackLifecycle(this, 0)
        super.onCreate(savedInstanceState)

        WebViewItem.registerObserver(this, getObserver())
        observers = ContentBinder.bind(this) as PageBinding
        observers.bindLifecycle(this)

        val store = viewModelStore
        val extras = defaultViewModelCreationExtras
        val scope = AdjustLinkResolution.scopeOf(this)
        val viewModel = AdjustLinkResolution.ViewModelResolver.resolveViewModel(
            PageViewModel::class, store, null, extras, null, scope, null
        )
        // A view model that implements ActivityAware is attached to this activity before it is
        // stored as the current page.
        if (viewModel is ActivityAware) {
            stateCounter = (stateIndex + 55) % 128
            CategoryItemResponse.attach(viewModel, this)
            stateCounter = (stateIndex + 23) % 128
        }
        // The cast throws ClassCastException if the resolver returned anything other than a
        // PageViewModel.
        setCurrentPage(viewModel as PageViewModel)

        // Both subscriptions use this activity as owner, so their handlers are tied to its
        // lifecycle.
        Observation.observe(currentPage().closeEvent(), this) { now: ValueEvent<Boolean> ->
            val i = closeCounter + 77
            closeIndex = i % 128
            handleClose(now)
            if (i % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        Observation.observe(currentPage().exitEvent(), this) { signal: ExitSignal ->
            val i = exitIndex + 11
            exitCounter = i % 128
            handleExit(signal)
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Extras are forwarded only when an intent exists; the extras bundle itself may still be
        // null.
        this.intent?.let {
            currentPage().loadExtras(it.extras)
        }

        // Binding happens last so the layout receives a view model that already holds the intent
        // extras.
        observers.bindViewModel(currentPage())
    }

    /**
     * When the event content is true, the status screen starts in a new task that clears the
     * existing one; in both cases this activity then finishes with a custom transition.
     */
    private fun handleClose(now: ValueEvent<Boolean>) {
        closeCounter = (closeIndex + 75) % 128
        if (now.content()) {
            val intent = Intent(this, CentralizerStatusResponse::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            closeIndex = (closeCounter + 45) % 128
        }
        finish()
        overridePendingTransition(2130772016, 2130772019)
    }

    /**
     * The signal's contents are not read; navigation happens before finish so the next screen is
     * launched from a live activity.
     */
    private fun handleExit(signal: ExitSignal) {
        exitIndex = (exitCounter + 105) % 128
        CategoryType.navigate(this)
        finish()
        val i = exitIndex + 11
        exitCounter = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * super.onBackPressed is not called, so this activity does not finish here unless the view
     * model causes it.
     */
    override fun onBackPressed() {
        stateCounter = (stateIndex + 59) % 128
        currentPage().handleBack()
        stateIndex = (stateCounter + 25) % 128
    }

    /**
     * The code passed depends on parity: with stateIndex 1, i is 12, which is even, so 6 is
     * reported.
     */
    override fun onDestroy() {
        val i = stateIndex + 11
        stateCounter = i % 128
        BindingUtils.trackLifecycle(this, if (i % 2 != 0) 72 else 6)
        super.onDestroy()
    }

    override fun onPause() {
        stateIndex = (stateCounter + 91) % 128
        BindingUtils.trackLifecycle(this, 3)
        super.onPause()
        val i = stateIndex + 71
        stateCounter = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun onRestart() {
        stateIndex = (stateCounter + 13) % 128
        BindingUtils.trackLifecycle(this, 5)
        super.onRestart()
        val i = stateCounter + 51
        stateIndex = i % 128
        if (i % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * With stateCounter 0, i is 99, which is odd, so 1 is reported and stateIndex becomes 99.
     */
    override fun onStart() {
        val i = stateCounter + 99
        stateIndex = i % 128
        BindingUtils.trackLifecycle(this, if (i % 2 == 0) 0 else 1)
        super.onStart()
        val i2 = stateIndex + 87
        stateCounter = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun onStop() {

        stateIndex = (stateCounter + 125) % 128
        BindingUtils.trackLifecycle(this, 4)
        super.onStop()
        stateCounter = (stateIndex + 35) % 128
    }

    /**
     * The touch is reported before normal dispatch, and the result from the superclass is returned
     * unchanged.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        stateCounter = (stateIndex + 49) % 128
        BindingUtils.trackTouch(event)
        val handled = super.dispatchTouchEvent(event)
        val i = stateCounter + 35
        stateIndex = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return handled
    }

    /**
     * Tracking happens before super.onConfigurationChanged so the change is reported first.
     */
    override fun onConfigurationChanged(configuration: Configuration) {
        val i = stateIndex + 93
        stateCounter = i % 128
        BindingUtils.trackConfigurationChange(this)
        super.onConfigurationChanged(configuration)
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        stateIndex = (stateCounter + 101) % 128
    }

    override fun onResume() {
        val i = stateCounter + 77
        stateIndex = i % 128
        BindingUtils.trackResume(this)
        super.onResume()
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        stateIndex = (stateCounter + 95) % 128
    }

    /**
     * Every update takes a non-negative sum modulo 128, keeping each counter within 0..127.
     */
    companion object {
        // Shared counters whose parity decides the branches that throw in the methods above
        private var stateCounter = 0
        private var stateIndex = 1
        private var closeCounter = 0
        private var closeIndex = 1
        private var exitCounter = 0
        private var exitIndex = 1
    }

}
