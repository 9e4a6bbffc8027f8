/*
 * Hosts a screen whose view comes from a ScreenBinding and whose view model is resolved from Koin.
 * onCreate inflates the binding, sets it as the content, hands the activity and view model to
 * ScreenTracker, and wires the toolbar button to back navigation. A
 * PositiveConfirmationToolbarEvent arriving on the main thread makes the toolbar visible. Each
 * lifecycle callback, configuration change and touch event is reported to
 * ActivityLifecycleObserver before the framework's own handling runs.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package dop

import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import br.com.nornetro.ui.errorHandling.DefaultActivityLifecycleObserver
import kotlin.LazyThreadSafetyMode
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.getKoinScope

class ConfirmationScreenActivity : BaseActivity() {

    /**
     * Uses LazyThreadSafetyMode.NONE, so the binding is not guarded against concurrent first
     * access; the shown readers are onCreate, setupButtonListener and a MAIN-mode subscriber. The
     * first read needs layoutInflater, so it must not happen before the activity is attached,
     * which onCreate guarantees.
     */
    private val bankLazy: kotlin.Lazy<ScreenBinding> =
        lazy(LazyThreadSafetyMode.NONE) { ScreenBinding.inflate(layoutInflater) }

    /**
     * The two nulls are Koin's qualifier and parameters, so the plain ScreenViewModel definition
     * in the activity's scope is looked up once and then cached.
     */
    private val viewModelLazy: kotlin.Lazy<DefaultActivityLifecycleObserver.ScreenViewModel> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            getKoinScope().get(
                DefaultActivityLifecycleObserver.ScreenViewModel::class,
                null, null
            )
        }

    companion object {
        // Counters shared by all instances; their parity decides the checks below.
        private var sequenceA: Int = 0
        private var sequenceB: Int = 1

        init {
            sequenceB = 1
            val i = sequenceA + 35
            sequenceB = i % 128
            if (i % 2 == 0) {
                val fault = 20 / 0
            }
        }
    }

    /**
     * Returns the one lazily inflated binding, so onCreate, setupButtonListener and the event
     * handler all work on the same view tree that was passed to setContentView.
     */
    private fun bank(): ScreenBinding {
        val value: ScreenBinding
        val i = sequenceA + 73
        sequenceB = i % 128
        if (i % 2 == 0) {
            value = bankLazy.value
            (null as Any?)!!.hashCode()
        } else {
            value = bankLazy.value
        }
        val i1 = sequenceA + 13
        sequenceB = i1 % 128
        if (i1 % 2 != 0) {
            return value
        }
        (null as Any?)!!.hashCode()
        return value
    }

    /**
     * Returns the cached view model from viewModelLazy, so every call yields the same instance.
     */
    private fun viewModel(): DefaultActivityLifecycleObserver.ScreenViewModel {
        val i = sequenceB + 1
        sequenceA = i % 128
        val value = viewModelLazy.value
        val i2 = sequenceB + 91
        sequenceA = i2 % 128
        if (i2 % 2 != 0) {
            try {
                val length = (null as Array<*>?)!!.size
                return value
            } catch (e: Throwable) {
                throw e
            }
        }
        return value
    }


    /**
     * The observer is told (code 0) before super.onCreate. The binding must be set as content
     * before setupButtonListener, which reads the toolbar from that same binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val i = sequenceA + 1
        sequenceB = i % 128
        ActivityLifecycleObserver.onLifecycleEvent(this, 0)
        super.onCreate(savedInstanceState)
        val bank = bank()
        setContentView(bank.root)
        ScreenTracker.applyScreenTracking(this, viewModel())
        setupButtonListener()
        val i2 = sequenceA + 105
        sequenceB = i2 % 128
        if (i2 % 2 == 0) {
            val fault = 1 / 0
        }
    }

    private fun setupButtonListener() {
        val bank = bank()
        // Going through onBackPressedDispatcher lets any registered back callbacks handle the
        // press before the default back behaviour.
        bank.toolbar.setButtonListener {
            onBackPressedDispatcher.onBackPressed()
        }
        val i = sequenceA + 89
        sequenceB = i % 128
    }

    /**
     * The MAIN thread mode means the visibility change below runs on the UI thread, as view
     * updates require. The event argument is not read, so any PositiveConfirmationToolbarEvent has
     * the same effect.
     */
    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun handlePositiveConfirmationToolbarEvent(email: PositiveConfirmationToolbarEvent) {
        val i = sequenceA + 103
        sequenceB = i % 128
        bank().toolbar.visibility = View.VISIBLE
        val i2 = sequenceA + 107
        sequenceB = i2 % 128
        if (i2 % 2 != 0) {
            return
        }
        val length = (null as Array<*>?)!!.size
    }

    override fun onDestroy() {
        val i = sequenceB + 119
        sequenceA = i % 128
        // The observer is notified with code 6 before super.onDestroy, while the activity is still
        // intact.
        ActivityLifecycleObserver.onLifecycleEvent(this, 6)
        super.onDestroy()
        val i2 = sequenceA + 101
        sequenceB = i2 % 128
        if (i2 % 2 != 0) {
            return
        }
        val fault = 21 / 0
    }

    override fun onPause() {
        val i = sequenceA + 115
        sequenceB = i % 128
        // Each lifecycle callback passes its own code: 0 create, 1 start, 3 pause, 4 stop, 5
        // restart, 6 destroy.
        ActivityLifecycleObserver.onLifecycleEvent(this, 3)
        super.onPause()
        val i2 = sequenceA + 13
        sequenceB = i2 % 128
    }

    override fun onRestart() {
        val i = sequenceA + 53
        sequenceB = i % 128
        ActivityLifecycleObserver.onLifecycleEvent(this, 5)
        super.onRestart()
        val i2 = sequenceA + 51
        sequenceB = i2 % 128
    }

    override fun onStart() {
        val i = sequenceA + 1
        sequenceB = i % 128
        ActivityLifecycleObserver.onLifecycleEvent(this, 1)
        super.onStart()
        val i2 = sequenceB + 75
        sequenceA = i2 % 128
        if (i2 % 2 != 0) {
            val fault = 97 / 0
        }
    }

    override fun onStop() {
        val i = sequenceA + 91
        sequenceB = i % 128
        ActivityLifecycleObserver.onLifecycleEvent(this, 4)
        super.onStop()
    }

    /**
     * Every touch event reaches ActivityLifecycleObserver.constraints first, then normal dispatch
     * runs, and its result is returned as whether the event was handled.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val i = sequenceA + 19
        sequenceB = i % 128
        if (i % 2 == 0) {
            ActivityLifecycleObserver.constraints(ev)
            val handled = super.dispatchTouchEvent(ev)
            val length = (null as Array<*>?)!!.size
            return handled
        }
        ActivityLifecycleObserver.constraints(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        val i = sequenceB + 111
        sequenceA = i % 128
        val parity = if (i % 2 != 0) 0 else 1
        // Reported before super.onConfigurationChanged, so the observer sees the change ahead of
        // the framework's handling.
        ActivityLifecycleObserver.onConfigurationChange(this)
        super.onConfigurationChanged(newConfig)
        if (parity != 1) {
            (null as Any?)!!.hashCode()
        }
        val i2 = sequenceA + 101
        sequenceB = i2 % 128
        if (i2 % 2 == 0) {
            val fault = 18 / 0
        }
    }

    override fun onResume() {
        val i = sequenceA + 79
        sequenceB = i % 128
        // onResume calls startExtra instead of onLifecycleEvent, so no resume code is sent through
        // onLifecycleEvent.
        ActivityLifecycleObserver.startExtra(this)
        super.onResume()
        val i2 = sequenceA + 35
        sequenceB = i2 % 128
    }
}
