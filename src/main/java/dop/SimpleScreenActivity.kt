/*
 * Shows a simple screen from a SimpleScreenBinding and closes it when its next button is tapped.
 * Lifecycle callbacks, touch dispatch, configuration changes and onResume each report to
 * BindingUtils before calling the framework. onCreate reads the binding first, which inflates it
 * lazily, and then hands a lazily resolved view model to WebViewItem. The counters stateCounter
 * and tempIndex live in the companion, so every instance shares them, and they change modulo 128
 * in the binding initializer and in inflateBinding.
 */
package dop

import androidx.appcompat.app.AppCompatActivity
import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import br.com.nornetro.ui.errorHandling.DefaultActivityLifecycleObserver
import kotlin.LazyThreadSafetyMode

class SimpleScreenActivity : AppCompatActivity() {
    /**
     * NONE mode does no locking, so first access must not race with another thread; here the first
     * read happens in onCreate.
     */
    private val binding: SimpleScreenBinding by lazy(LazyThreadSafetyMode.NONE) {
        // The branch depends on parity: with stateCounter at 1, n is 66, which is even, so the
        // first branch is taken.
        val n = stateCounter + 65
        tempIndex = n % 128
        val layout: SimpleScreenBinding
        if (n % 2 == 0) {
            layout = inflateBinding()
        } else {
            layout = inflateBinding()
            // This path always ends in a NullPointerException
            (null as Array<Any>?)!!.size
        }
        layout
    }

    /**
     * SYNCHRONIZED ensures the delegate is resolved only once, even if several threads read it
     * first.
     */
    private val viewModel: DefaultActivityLifecycleObserver.Delegate by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AdjustLinkResolution.onNavigationEvent(this)
            .onNavigationEvent(DefaultActivityLifecycleObserver.Delegate::class, null, null)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Each lifecycle callback passes its own code to logLifecycle: 0 here, and 1, 3, 4, 5 and
        // 6 in onStart, onPause, onStop, onRestart and onDestroy.
        BindingUtils.logLifecycle(this, 0)
        super.onCreate(savedInstanceState)
        // Reading binding after super.onCreate triggers the lazy inflation once layoutInflater is
        // ready.
        setContentView(binding.root())
        WebViewItem.bindViewModel(this, viewModel)
        // The next button behaves like the back key and dismisses the screen through
        // onBackPressed.
        binding.nextButton.setButtonListener {
            this@SimpleScreenActivity.onBackPressed()
        }
    }

    /**
     * Inflates the layout and advances both counters: with tempIndex at 0, stateCounter becomes 23
     * and tempIndex becomes 58.
     */
    private fun inflateBinding(): SimpleScreenBinding {
        val n = tempIndex + 23
        stateCounter = n % 128
        val layout = SimpleScreenBinding.inflate(layoutInflater)
        val next = stateCounter + 35
        tempIndex = next % 128
        return layout
    }

    public override fun onDestroy() {
        BindingUtils.logLifecycle(this, 6)
        super.onDestroy()
    }

    public override fun onPause() {
        BindingUtils.logLifecycle(this, 3)
        super.onPause()
    }

    protected override fun onRestart() {
        BindingUtils.logLifecycle(this, 5)
        super.onRestart()
    }

    public override fun onStart() {
        BindingUtils.logLifecycle(this, 1)
        super.onStart()
    }

    public override fun onStop() {
        BindingUtils.logLifecycle(this, 4)
        super.onStop()
    }

    public override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        BindingUtils.logTouch(ev)
        return super.dispatchTouchEvent(ev)
    }

    public override fun onConfigurationChanged(newConfig: Configuration) {
        BindingUtils.logConfigChange(this)
        super.onConfigurationChanged(newConfig)
    }

    public override fun onResume() {
        BindingUtils.logResume(this)
        super.onResume()
    }

    /**
     * Companion fields keep their values across activity instances and are never reset here.
     */
    companion object {
        private var stateCounter = 1
        private var tempIndex = 0
    }
}
