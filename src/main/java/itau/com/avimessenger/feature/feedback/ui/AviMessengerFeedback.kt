/*
 * Runs the feedback flow screen. It applies the configured chat theme, inflates the layout and, on
 * a fresh start, adds the evaluation fragment to the container. Later screens come in through
 * startFragment, which replaces the container content. Whichever fragment is attached becomes the
 * target of the exit button if it implements FeedBackListener. Each finish, including the one that
 * back triggers, sets RESULT_OK. Lifecycle, touch and configuration callbacks notify BindingUtils
 * before delegating to the superclass.
 */
package itau.com.avimessenger.feature.feedback.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import dop.BindingUtils
import itau.com.avimessenger.R
import itau.com.avimessenger.builder.ChatMessenger
import itau.com.avimessenger.builder.listener.FragmentListener
import itau.com.avimessenger.feature.feedback.listener.FeedBackListener
import itau.com.avimessenger.feature.feedback.ui.evaluate.FeedbackEvaluateFragment
import itau.com.avimessenger.util.customviews.icon.ButtonIconView
import itau.com.avimessenger.util.focusAccessibility
import itau.com.avimessenger.util.removeActivityTitleForAccessibility

class AviMessengerFeedback : AppCompatActivity(), FragmentListener {

    /**
     * Holds the most recently attached fragment that implements FeedBackListener. It is null when
     * that fragment does not implement it, and in that case exit clicks do nothing.
     */
    private var feedBackListener: FeedBackListener? = null

    private lateinit var feedBackBtExit: ButtonIconView

    override fun onCreate(savedInstanceState: Bundle?) {

        BindingUtils.onLifecycleEvent(this, 0)
        super.onCreate(savedInstanceState)
        // Runs before setContentView so the theme is in place when the layout inflates. When
        // ChatMessenger.theme is null, no theme is set here.
        setThemeMessenger()
        setContentView(R.layout.activity_feedback_avi)
        // This runs only on first creation. After recreation the fragment manager restores the
        // existing fragment, so adding again would stack a second copy in the container.
        if (savedInstanceState == null) {
            val fragment = FeedbackEvaluateFragment()
            // Adds the fragment to the container (operation code 1 = add)
            transaction { add(R.id.feedback_avi_container, fragment, null) }
        }
        bindViews()
        setClickListenerButtonExit()
        removeActivityTitleForAccessibility(this)

    }

    private fun bindViews() {

        // The !! throws if the layout lacks this id, which fails onCreate immediately.
        feedBackBtExit = findViewById<ButtonIconView>(R.id.feedback_avi_button_exit)!!

    }

    private fun setClickListenerButtonExit() {

        BindingUtils.setClickListener(feedBackBtExit) { feedBackListener?.onClickButtonExit() }

    }

    private fun setThemeMessenger() {
        ChatMessenger.theme?.apply { setTheme(this) }
    }

    override fun onAttachFragment(fragment: Fragment) {
        // A safe cast, so attaching a fragment that is not a listener clears the previous listener
        // instead of keeping it.
        feedBackListener = fragment as? FeedBackListener

        setAccessibilityButtonClose()

    }

    private fun setAccessibilityButtonClose() {
        // onAttachFragment can run while super.onCreate restores fragments, before bindViews has
        // set the button, so the check avoids an uninitialized lateinit access.
        if (::feedBackBtExit.isInitialized) feedBackBtExit.focusAccessibility()
    }

    override fun finish() {
        setResult(RESULT_OK)
        super.finish()
    }

    override fun onBackPressed() {
        // Back does not pop fragment back-stack entries; it finishes the whole activity with
        // RESULT_OK.
        finish()
    }

    override fun startFragment(fragment: Fragment, addToBackStack: Boolean) {
        transaction {
            // replace removes whatever fragment is in the container. Only with addToBackStack does
            // the transaction record an entry that can reverse it.
            replace(R.id.feedback_avi_container, fragment)
            if (addToBackStack) {
                addToBackStack(null)
            }
        }
    }

    // Runs the given operations on a new fragment transaction and commits it
    private inline fun AppCompatActivity.transaction(function: FragmentTransaction.() -> Unit) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.function()
        // commit is asynchronous, and it throws if called after the activity state is saved.
        fragmentTransaction.commit()
    }

    override fun onDestroy() {
        BindingUtils.onLifecycleEvent(this, 6)
        super.onDestroy()
    }

    override fun onPause() {
        BindingUtils.onLifecycleEvent(this, 3)
        super.onPause()
    }

    override fun onRestart() {
        BindingUtils.onLifecycleEvent(this, 5)
        super.onRestart()
    }

    override fun onStart() {
        BindingUtils.onLifecycleEvent(this, 1)
        super.onStart()
    }

    override fun onStop() {
        BindingUtils.onLifecycleEvent(this, 4)
        super.onStop()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        BindingUtils.trackTouch(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        BindingUtils.trackConfigurationChange(this)
        super.onConfigurationChanged(configuration)
    }

    override fun onResume() {
        BindingUtils.trackResume(this)
        super.onResume()
    }

}
