/*
 * Shows a credit flow screen: its layout is built lazily through LayoutFactory, an error-handling
 * observer is resolved from the activity's Koin scope, and a step indicator is driven by EventBus
 * events. onCreate creates the view, binds error handling to it, then wires the back button, all
 * through one cached holder. Every lifecycle override reports to BindingUtils before calling the
 * matching super method. The companion counters stateA and stateB are stepped on each call and are
 * shared by every instance of the activity.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package crypto

import dop.BindingUtils
import android.content.ComponentCallbacks
import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import br.com.nornetro.ui.errorHandling.DefaultActivityLifecycleObserver
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.getKoinScope

class CreditFlowActivity : BaseActivity() {

    /**
     * NONE mode is not thread-safe. The layout is inflated once, on the first read, which in this
     * class happens in onCreate on the main thread.
     */
    private val innerLazy: Lazy<LayoutHolder> = kotlin.lazy(
        kotlin.LazyThreadSafetyMode.NONE,
        LayoutFactory(this)
    )

    /**
     * SYNCHRONIZED mode resolves the observer by class, with no qualifier and no parameters, once
     * per activity. Later reads return the same object.
     */
    private val observerLazy: Lazy<DefaultActivityLifecycleObserver.Observer> = kotlin.lazy(
        kotlin.LazyThreadSafetyMode.SYNCHRONIZED
    ) {
        (this as ComponentCallbacks).getKoinScope()
            .resolve(DefaultActivityLifecycleObserver.Observer::class, null, null) as DefaultActivityLifecycleObserver.Observer
    }

    /**
     * The first call runs LayoutFactory and inflates the layout. Later calls return that same
     * holder cast to TransitionHolder, so onCreate, the back button and both event handlers act on
     * one view tree.
     */
    private fun transitionHolder(): TransitionHolder {
        val i = stateA + 43
        stateB = i % 128
        val value = this.innerLazy.value as TransitionHolder
        val i2 = stateA + 101
        stateB = i2 % 128
        return value
    }

    private fun observer(): DefaultActivityLifecycleObserver.Observer {
        val i = stateA + 53
        stateB = i % 128
        val value: DefaultActivityLifecycleObserver.Observer
        if (i % 2 == 0) {
            value = this.observerLazy.value
        } else {
            value = this.observerLazy.value
            val length = (null as Array<Any>?)!!.size
        }
        val i2 = stateB + 45
        stateA = i2 % 128
        return value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val i = stateA + 71
        stateB = i % 128
        // A fixed integer code goes to BindingUtils before super.onCreate. The other lifecycle
        // overrides follow the same pattern with their own codes.
        BindingUtils.dispatchLifecycle(this, 0)
        super.onCreate(savedInstanceState)
        // This is the first read of innerLazy, so inflation happens here, after super.onCreate.
        setContentView(transitionHolder().createView())
        ErrorHandlingBinder.bind(this, observer())
        // This runs after setContentView, so the listener attaches to the controller of the view
        // that is actually shown.
        setupBackButton()
        val i3 = stateA + 21
        stateB = i3 % 128
        if (i3 % 2 != 0) {
            val i2 = 86 / 0
        }
    }

    private fun setupBackButton() {
        transitionHolder().controller.setBackButtonClickListener {
            // Routing the press through the dispatcher lets any registered back callbacks handle
            // it before the default behaviour.
            onBackPressedDispatcher.onBackPressed()
        }
        val i = stateA + 111
        stateB = i % 128
        if (i % 2 != 0) {
            val i2 = 7 / 0
        }
    }

    /**
     * MAIN delivery keeps the view change on the UI thread. This event hides the step indicator.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleCreditSimulationToolbarEvent(activity: CreditSimulationToolbarEvent) {
        val i = stateA + 83
        stateB = i % 128
        transitionHolder().controller.setStepsPresent(false)
        val i2 = stateA + 49
        stateB = i2 % 128
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleCreditHiringToolbarEvent(activity: CreditHiringToolbarEvent) {
        val i = stateA + 73
        stateB = i % 128
        // The steps are made visible before the current step is set from the event's step value.
        transitionHolder().controller.setStepsPresent(true)
        transitionHolder().controller.setCurrentStep(activity.step)
        val i2 = stateA + 107
        stateB = i2 % 128
    }

    override fun onDestroy() {
        val i = stateA + 25
        stateB = i % 128
        BindingUtils.dispatchLifecycle(this, 6)
        super.onDestroy()
        val i2 = stateB + 59
        stateA = i2 % 128
    }

    override fun onPause() {
        val i = stateB + 19
        stateA = i % 128
        BindingUtils.dispatchLifecycle(this, 3)
        super.onPause()
        val i2 = stateB + 39
        stateA = i2 % 128
    }

    override fun onRestart() {
        val i = stateB + 57
        stateA = i % 128
        // The code depends on parity. For example, stateB 0 gives i=57, which is odd, so 5 is
        // sent; stateB 1 gives 58, which is even, so 3 is sent.
        BindingUtils.dispatchLifecycle(this, if (i % 2 == 0) 3 else 5)
        super.onRestart()
        val i2 = stateB + 61
        stateA = i2 % 128
        if (i2 % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    override fun onStart() {
        val i = stateB + 61
        stateA = i % 128
        BindingUtils.dispatchLifecycle(this, 1)
        super.onStart()
        val i2 = stateA + 9
        stateB = i2 % 128
        if (i2 % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    override fun onStop() {
        val i = stateA + 109
        stateB = i % 128
        // For example, stateA 1 gives 110, which is even, so code 4 is sent; stateA 0 gives 109,
        // which is odd, so code 2 is sent.
        if (i % 2 != 0) {
            BindingUtils.dispatchLifecycle(this, 2)
        } else {
            BindingUtils.dispatchLifecycle(this, 4)
        }
        super.onStop()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        val i = stateA + 3
        stateB = i % 128
        val dispatched: Boolean
        if (i % 2 != 0) {
            // BindingUtils sees each touch before the view hierarchy does. The returned value is
            // super's result, meaning whether the hierarchy consumed the event.
            BindingUtils.dispatchTouch(event)
            dispatched = super.dispatchTouchEvent(event)
            (null as Any?)!!.hashCode()
        } else {
            BindingUtils.dispatchTouch(event)
            dispatched = super.dispatchTouchEvent(event)
        }
        val i2 = stateB + 109
        stateA = i2 % 128
        if (i2 % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return dispatched
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        val i = stateA + 41
        stateB = i % 128
        // This reports the change before super applies the new configuration.
        BindingUtils.dispatchConfigurationChange(this)
        super.onConfigurationChanged(configuration)
        val i2 = stateB + 89
        stateA = i2 % 128
    }

    override fun onResume() {
        val i = stateA + 91
        stateB = i % 128
        // Resume uses its own BindingUtils entry point instead of a dispatchLifecycle code.
        BindingUtils.dispatchResume(this)
        super.onResume()
        if (i % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    // Rolling counters; for some parities the methods above throw.
    companion object {
        private var stateA = 1
        private var stateB = 0
    }

    /**
     * Serves as the initializer passed to kotlin.lazy. It keeps the activity so it can use that
     * activity's layoutInflater when invoked.
     */
    class LayoutFactory(private val proxy: BaseActivity) : Function0<LayoutHolder> {

        private fun createLayout(): LayoutHolder {
            val i = bindB + 85
            bindA = i % 128
            // The inflated TransitionHolder is returned typed as LayoutHolder. transitionHolder()
            // casts it back to TransitionHolder.
            val layout = TransitionHolder.inflate(this.proxy.layoutInflater) as LayoutHolder
            val i2 = bindB + 43
            bindA = i2 % 128
            if (i2 % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            return layout
        }

        override fun invoke(): LayoutHolder {
            val i = bindB + 49
            bindA = i % 128
            val layout = createLayout()
            val i2 = bindA + 71
            bindB = i2 % 128
            if (i2 % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            return layout
        }

        // Rolling counters; for some parities the methods above throw.
        companion object {
            /**
             * These counters are separate from the activity's stateA and stateB, and are shared by
             * every LayoutFactory.
             */
            private var bindA = 1
            private var bindB = 0
        }
    }
}
