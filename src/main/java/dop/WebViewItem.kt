/*
 * All of the observer methods funnel into registerObserver, which adds to owner.lifecycle, and all
 * of Creator's methods funnel into ViewModelAttacher.attach. LifecycleMonitor only forwards its
 * calls to BindingUtils.
 */
package dop

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import br.com.nornetro.ui.errorHandling.DefaultActivityLifecycleObserver

/**
 * What the app's screens call when they start: the intent of the web page to restart into, the
 * error-handling observers they attach to their lifecycle, the back handler they register, and the
 * view models they hand their lifecycle ([Creator]).
 */
object WebViewItem {
    /** The intent that starts a fresh instance of the screen that must restart. */
    @JvmStatic
    fun createIntent(screen: ICustomTabsService.Stub.Proxy): Intent = Intent(screen as Activity, screen.javaClass)

    /**
     * addObserver brings a late observer up to the owner's current state, so calling this after
     * onStart still delivers ON_CREATE and ON_START to it.
     */
    @JvmStatic
    fun registerObserver(owner: LifecycleOwner, observer: DefaultActivityLifecycleObserver) =
        owner.lifecycle.addObserver(observer)

    /**
     * bindErrorHandler, bindViewModel and observeLifecycle differ only in name; adding the same
     * observer to one lifecycle again has no effect in the lifecycle registry.
     */
    @JvmStatic
    fun bindErrorHandler(owner: LifecycleOwner, handler: DefaultActivityLifecycleObserver) = registerObserver(owner, handler)

    @JvmStatic
    fun bindViewModel(owner: LifecycleOwner, delegate: DefaultActivityLifecycleObserver) = registerObserver(owner, delegate)

    @JvmStatic
    fun observeLifecycle(owner: LifecycleOwner, dependencies: DefaultActivityLifecycleObserver) =
        registerObserver(owner, dependencies)

    /** Runs [onBack] when the activity's back is pressed, instead of finishing it. */
    @JvmStatic
    fun setOnBackPressed(activity: ComponentActivity, onBack: () -> Unit) {
        // With the activity as owner, the callback is active only while the activity is started
        // and is removed when it is destroyed; true enables it from the start.
        activity.onBackPressedDispatcher.addCallback(activity, object : androidx.activity.OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBack()
        })
    }

    /** Hands a screen's lifecycle to the view model that it resolved, when the view model observes lifecycles. */
    object Creator {
        @JvmStatic
        fun attach(owner: LifecycleOwner, viewModel: ViewModel) = ViewModelAttacher.attach(viewModel, owner)

        @JvmStatic
        fun storeViewModel(owner: LifecycleOwner, viewModel: ViewModel) = attach(owner, viewModel)

        @JvmStatic
        fun bind(fragment: Fragment, viewModel: ViewModel) = attach(fragment, viewModel)
    }
}

/** The lifecycle, touch and configuration logging of the tracking screen: BindingUtils'. */
object LifecycleMonitor {
    @JvmStatic fun onLifecycleEvent(owner: Any, event: Int) = BindingUtils.onLifecycleEvent(owner, event)

    @JvmStatic fun onTouchEvent(event: android.view.MotionEvent?) = BindingUtils.trackTouch(event)

    @JvmStatic fun onConfigurationChanged(owner: Any) = BindingUtils.trackConfigurationChange(owner)

    @JvmStatic fun onActivityResumed(owner: Any) = BindingUtils.trackResume(owner)
}
