/*
 * Hosts the whole chat inside one activity. onCreate sets the theme before anything is inflated,
 * fills the shared singletons and registers this instance as the socket's error listener and as
 * ChatMessenger's transfer listener. On a fresh start it then shows the first screen. From then on
 * the screens drive navigation by calling back into this activity, and socket events reach it from
 * outside the main thread. Teardown happens only when the activity is really finishing, so a
 * recreated instance keeps the same socket and locators.
 */
package itau.com.avimessenger.feature.messenger

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import itau.com.avimessenger.R
import itau.com.avimessenger.builder.ChatMessenger
import itau.com.avimessenger.builder.ContextApplication
import itau.com.avimessenger.builder.listener.FragmentListener
import itau.com.avimessenger.builder.listener.NavigationListener
import itau.com.avimessenger.builder.listener.ToolbarListener
import itau.com.avimessenger.builder.observer.ChatLifecycleObserver
import itau.com.avimessenger.di.base.MainServiceLocator
import itau.com.avimessenger.feature.error.eventservice.EventListenerError
import itau.com.avimessenger.feature.error.viewstate.TimeOutRetryViewState
import itau.com.avimessenger.feature.message.model.Session
import itau.com.avimessenger.feature.message.model.TransferToHuman
import itau.com.avimessenger.feature.transfertohuman.listener.TransferToHumanLoadingListener
import itau.com.avimessenger.feature.transfertohuman.ui.TransferToHumanLoadingFragment
import itau.com.avimessenger.feature.waiting.ui.WaitingFragment
import itau.com.avimessenger.socket.di.AppSocketServiceLocator
import itau.com.avimessenger.util.NetworkUtil
import itau.com.avimessenger.util.customviews.icon.ButtonIconView
import itau.com.avimessenger.util.focusAccessibility
import java.lang.ref.WeakReference

/**
 * The chat's host screen, opened by [ChatMessenger.start]: it builds the chat's locators (which
 * connect the socket to the server that [ChatMessenger.urlEnvironment] names) and shows the chat's
 * screens one at a time in its container, starting with the waiting screen. The screens move on
 * through its FragmentListener, ToolbarListener and NavigationListener members; the socket's
 * error events and the transfer to a person open their screens here too.
 */
class AviMessengerActivity : AppCompatActivity(), FragmentListener, ToolbarListener, NavigationListener,
    EventListenerError, TransferToHumanLoadingListener {

    /**
     * Bound in onCreate right after setContentView. changeTitle and focusAccessibilityButtonBack
     * must not run before that.
     */
    private lateinit var toolbarTitle: TextView
    private lateinit var buttonBack: ButtonIconView

    /**
     * The steps below depend on their order: theme, then inflation, then the shared state, then
     * the first screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // setTheme has to come before super.onCreate and setContentView so the inflated views take
        // this theme. A null theme leaves the manifest's theme in place.
        ChatMessenger.theme?.let { setTheme(it) }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_avi_messenger)
        // The layout must contain both ids; the !! makes a missing one fail here at startup.
        toolbarTitle = findViewById<TextView>(R.id.action_bar_title)!!
        buttonBack = findViewById<ButtonIconView>(R.id.action_bar_button_back)!!
        // The toolbar's back button goes through the dispatcher, so it does exactly what system
        // back does: it pops a screen added with addToBackStack = true, or otherwise leaves the
        // activity.
        buttonBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // Only a WeakReference is kept in the shared object, so that object doesn't keep the
        // application context alive.
        ContextApplication.applicationContext = WeakReference(applicationContext)
        NetworkUtil.register(applicationContext)
        // This runs on every onCreate, including recreation after rotation, because onDestroy
        // clears the locators only when finishing.
        MainServiceLocator.initServiceLocatorInstancesSuccessfuly()
        // This reads the socket only after the locators are initialised. If it is null, no error
        // screen will ever open from socket events. A recreated activity replaces the previous
        // instance as the listener.
        AppSocketServiceLocator.appSocket?.setEventListenerError(this)
        // Stored globally; onDestroy clears it only while it still points at this instance.
        ChatMessenger.transferToHumanLoadingListener = this
        lifecycle.addObserver(ChatLifecycleObserver())

        // After recreation the FragmentManager restores the shown screen itself. Replacing it here
        // would send the user back to the waiting screen.
        if (savedInstanceState == null) {
            startFragment(WaitingFragment.newInstance(), addToBackStack = false)
        }
    }

    override fun startFragment(fragment: Fragment, addToBackStack: Boolean) {
        supportFragmentManager.beginTransaction().apply {
            // replace keeps at most one chat screen in the container at a time.
            replace(R.id.avi_messenger_container, fragment)
            // Only screens added with true can be returned to with back; false moves forward
            // without leaving a way back to the replaced screen.
            if (addToBackStack) addToBackStack(null)
        }.commit()
    }

    override fun changeTitle(title: String) {
        // Screens call this through ToolbarListener to set their own title.
        toolbarTitle.text = title
    }

    override fun focusAccessibilityButtonBack() {
        // Screens call this to move Talkback's focus onto the toolbar's back button.
        buttonBack.focusAccessibility()
    }

    /** An option's step inside the app: its link is opened by the app's screen that takes it. */
    override fun onClickInternalOption(nextValue: String) {
        // setPackage restricts the intent to this app, so an internal option's link never opens in
        // another app.
        openLink(Intent(Intent.ACTION_VIEW, Uri.parse(nextValue)).setPackage(packageName))
    }

    override fun onClickExternalOption(uri: Uri) {
        openLink(Intent(Intent.ACTION_VIEW, uri))
    }

    /**
     * resolveActivity returns null when nothing can handle the intent. The click is then ignored
     * instead of startActivity throwing ActivityNotFoundException.
     */
    private fun openLink(intent: Intent) {
        intent.resolveActivity(packageManager)?.let { startActivity(intent) }
    }

    // The socket's errors arrive on its own thread; their screens open on the main thread.
    override fun onTokenInvalid(errorType: String?) = runOnUiThread { startTokenChannelInvalid(errorType.orEmpty()) }

    /**
     * Like the other error callbacks, this can arrive from the socket's thread, so the fragment
     * change is posted to the main thread.
     */
    override fun onInvalidSession() = runOnUiThread { startInvalidSessionFragment() }

    override fun onTimeOutJoin(timeOutRetryViewState: TimeOutRetryViewState) =
        runOnUiThread { startTimeOutJoinFragment(timeOutRetryViewState) }

    override fun onUnknownError() = runOnUiThread { startUnknownErrorFragment() }

    /**
     * The loading screen replaces the current one and isn't recorded on the back stack.
     */
    override fun onTransferToHumanLoading(success: TransferToHuman, transferContactId: String,
                                          transferTenantId: String, lastSession: Session) = runOnUiThread {
        startFragment(TransferToHumanLoadingFragment.newInstanceLoading(success, transferContactId,
            transferTenantId, lastSession), addToBackStack = false)
    }

    /**
     * A null errorMessage is passed on unchanged to newInstanceError.
     */
    override fun onTransferToHumanError(errorMessage: String?) = runOnUiThread {
        startFragment(TransferToHumanLoadingFragment.newInstanceError(errorMessage), addToBackStack = false)
    }

    /** Closing the chat ends its session: the socket disconnects and the locators are cleared. */
    override fun onDestroy() {
        super.onDestroy()
        // isFinishing separates a real close from a configuration change. On rotation the socket,
        // the locators and the network registration stay up for the new instance.
        if (isFinishing) {
            // The socket is disconnected before the locators are cleared, while it can still be
            // reached through the locator.
            AppSocketServiceLocator.appSocket?.disconnect()
            MainServiceLocator.clearServiceLocatorInstances()
            NetworkUtil.unregister()
            // The identity check stops an old instance that finishes late from clearing the
            // listener a newer instance has already registered.
            if (ChatMessenger.transferToHumanLoadingListener === this) ChatMessenger.transferToHumanLoadingListener = null
        }
    }
}
