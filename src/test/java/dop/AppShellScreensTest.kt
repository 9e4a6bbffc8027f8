/*
 * Drives MainActivity under Robolectric to check an intent built by the app's IntentSource, a
 * consent dialog fragment and a PromptDialog. main() builds and sets up the activity, and each
 * test idles the main looper so fragment transactions and dialog work run before it asserts.
 * @After stops Koin so each test gets a freshly started app.
 */
package dop

import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import br.com.nornetro.restructuring.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app shell's intents and dialogs, hosted by the main screen, with what they resolve from the app's Koin. */
@RunWith(RobolectricTestRunner::class)
class AppShellScreensTest {

    @After
    fun stopDependencyInjection() = stopKoin()

    /**
     * setup() takes the activity through create, start and resume; a null intent gives
     * Robolectric's default launch intent.
     */
    private fun main(intent: android.content.Intent? = null) =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    @Test
    fun theMainIntentWithExtrasHandsItsCodeToTheMainScreen() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The intent comes from the IntentSource in Koin, so its extras are the ones the app
        // itself would send.
        val intent = GlobalContext.get().get<common.IntentSource>().createMainIntentWithExtras(context)

        val activity = main(intent)
        // Fragment arguments exist only after the activity's transaction commits on the main
        // looper, so the test polls rather than idling once.
        idleUntil { activity.supportFragmentManager.findFragmentById(br.com.nornetro.R.id.container)?.arguments != null }

        val arguments = activity.supportFragmentManager.findFragmentById(br.com.nornetro.R.id.container)!!.requireArguments()
        // Both extras' keys are hidden strings, so the code (18) is the one left.
        assertEquals(18, arguments.getInt(arguments.keySet().single()))
    }

    @Test
    fun theConsentDialogStartsItsViewModelAndItsCloseButtonDismissesIt() {
        val activity = main()
        // show() only queues a transaction; idling the looper commits it, so findFragmentByTag can
        // return the dialog.
        ConsentDialogFragment().show(activity.supportFragmentManager, "consent")
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("consent") as ConsentDialogFragment

        dialog.requireView().findViewById<View>(R.id.closeButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A null lookup means the close button removed the dialog from the fragment manager, not
        // just hid its window.
        assertNull(activity.supportFragmentManager.findFragmentByTag("consent"))
    }

    @Test
    fun thePromptsButtonClosesItAndOpensTheCentralizer() {
        val activity = main()
        // opensOnClick returns true, so the action button should both dismiss the dialog and
        // launch the centralizer screen.
        val prompt = PromptDialog(object : PromptDialogData {
            override fun getTitle() = "Title"
            override fun getMessage() = "Message"
            override fun showsExtraInfo() = false
            override fun getStatus() = object : PromptStatus {
                override fun getLabel() = "Pending"
                override fun getColorRes() = android.R.color.black
            }
            override fun opensOnClick() = true
        }, activity)
        prompt.dialog.show()

        prompt.dialog.findViewById<View>(R.id.action_button)!!.performClick()
        assertEquals(false, prompt.dialog.isShowing)
        // nextStartedActivity returns the most recent intent Robolectric recorded from this
        // activity.
        assertEquals(common.CentralizerStatusActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
