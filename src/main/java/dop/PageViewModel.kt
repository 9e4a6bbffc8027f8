/*
 * Drives a web page screen. loadExtras reads a Koin qualifier name from the extras and either
 * publishes the WebViewSetup registered under that name on page or emits an ExitSignal; handleBack
 * emits a close event. PageBinding inflates the page layout and, once it has a lifecycle owner,
 * applies each published setup to its WebView. ContentBinder sets an activity's content to that
 * binding's root, and CategoryType restarts the app from its launch intent.
 */
package dop

import android.app.Application
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named

/** A view model that an activity hands its lifecycle to when it resolves it. */
interface ActivityAware

/** The signal that a page couldn't open and the user leaves it. */
class ExitSignal

/**
 * The web page that [PageActivity] shows: the [WebViewSetup] registered in Koin under the name that
 * the intent's extras give (servicesmenu.WebViewScreen). Back closes the page; a page that isn't
 * registered signals the exit.
 */
class PageViewModel(application: Application) : AndroidViewModel(application), KoinComponent {
    private val pageData = SettableLiveData<WebViewSetup>()
    private val closeData = SettableLiveData<ValueEvent<Boolean>>()
    private val exitData = SettableLiveData<ExitSignal>()

    fun page(): LiveData<WebViewSetup> = pageData

    fun closeEvent(): LiveData<ValueEvent<Boolean>> = closeData

    fun exitEvent(): LiveData<ExitSignal> = exitData

    /**
     * A null Bundle, a missing key or a name with no Koin definition all leave setup null, so each
     * ends in the exit signal and page is never set. For example, extras that name an unregistered
     * screen emit ExitSignal.
     */
    fun loadExtras(extras: Bundle?) {
        val name = extras?.getString(servicesmenu.WebViewScreen.KOIN_INSTANCE_NAME)
        // getOrNull returns null instead of throwing when nothing is registered under that
        // qualifier.
        val setup = name?.let { getKoin().getOrNull<WebViewSetup>(named(it)) }
        if (setup == null) exitData.value = ExitSignal() else pageData.value = setup
    }

    /** Back closes the page and stays in the app. */
    fun handleBack() {
        closeData.value = ValueEvent(false)
    }
}

/** View binding of the page screen (layout page): the web view that shows the page. */
class PageBinding private constructor(val root: View, val webView: WebView) {
    private var owner: LifecycleOwner? = null

    fun bindLifecycle(owner: LifecycleOwner) {
        this.owner = owner
    }

    /** Sets the web view up with each page that the view model holds. */
    fun bindViewModel(viewModel: PageViewModel) {
        // bindLifecycle must have set owner first, or the !! throws NullPointerException. Because
        // the observer is tied to that owner, updates stop once the owner is destroyed.
        viewModel.page().observe(owner!!, Observer { setup -> setup.setUp(webView) })
    }

    companion object {
        fun inflate(inflater: LayoutInflater): PageBinding {
            val root = inflater.inflate(R.layout.page, null, false)
            // The !! makes a layout without R.id.webView fail here, at inflation.
            return PageBinding(root, root.findViewById<WebView>(R.id.webView)!!)
        }
    }
}

/** Sets an activity's content to its page layout. */
object ContentBinder {
    @JvmStatic
    fun bind(activity: Activity): Any = PageBinding.inflate(activity.layoutInflater).also { activity.setContentView(it.root) }
}

/** [ObserveHelper] (LiveData.observe) under the name the page screen calls. */
typealias Observation = ObserveHelper

/** The screen a page goes back to when it closes at once: the app's main screen. */
typealias CentralizerStatusResponse = br.com.nornetro.restructuring.ui.main.MainActivity

/** Where a page goes when it can't open: the app's start. */
object CategoryType {
    @JvmStatic
    fun navigate(activity: Activity) {
        // If the package has no launch activity, the intent is null and nothing starts. Otherwise
        // NEW_TASK with CLEAR_TASK clears the app's current task and starts the launch activity as
        // the root of a new one.
        activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.let {
            activity.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }
}
