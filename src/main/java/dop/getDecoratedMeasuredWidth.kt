/*
 * An activity that reports each lifecycle step, touch and configuration change to BindingUtils,
 * then runs the superclass handler. On creation it sets its layout and passes Dirf.INSTANCE to a
 * lazily created getFirstPayment.
 */
package dop

import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import kotlin.LazyThreadSafetyMode

class getDecoratedMeasuredWidth : ICustomTabsService.Stub.Proxy() {

    /**
     * Built on first use in onCreate. SYNCHRONIZED creates only one instance even if several
     * threads read it at once.
     */
    private val viewModel: getFirstPayment by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AdjustLinkResolution.onNavigationEvent(this).onNavigationEvent(getFirstPayment::class, null, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Codes go 0 create, 1 start, 3 pause, 4 stop, 5 restart, 6 destroy. onResume uses a
        // separate call, so no code is sent for it.
        BindingUtils.onNavigationEvent(this, 0)
        super.onCreate(savedInstanceState)
        setContentView(onItemRangeMoved.extraCallbackWithResult.ICustomTabsCallback)
        (viewModel).onNavigationEvent(br.com.nornetro.dirf.entity.analytics.google.Dirf.INSTANCE)
    }

    override fun onDestroy() {
        BindingUtils.onNavigationEvent(this, 6)
        super.onDestroy()
    }

    override fun onPause() {
        BindingUtils.onNavigationEvent(this, 3)
        super.onPause()
    }

    override fun onRestart() {
        BindingUtils.onNavigationEvent(this, 5)
        super.onRestart()
    }

    override fun onStart() {
        BindingUtils.onNavigationEvent(this, 1)
        super.onStart()
    }

    override fun onStop() {
        BindingUtils.onNavigationEvent(this, 4)
        super.onStop()
    }

    override fun dispatchTouchEvent(it: MotionEvent): Boolean {
        // Reports the event first and returns the superclass's dispatch result unchanged.
        BindingUtils.onMessageChannelReady(it)
        return super.dispatchTouchEvent(it)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        BindingUtils.ICustomTabsCallback(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onResume() {
        BindingUtils.onMessageChannelReady(this)
        super.onResume()
    }
}
