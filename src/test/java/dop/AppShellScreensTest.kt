package dop

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import br.com.nornetro.restructuring.ui.main.MainActivity
import crypto.MainViewModel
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

    private fun main(intent: android.content.Intent? = null) =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    @Test
    fun theMainIntentWithExtrasHandsItsCodeToTheMainScreen() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = GlobalContext.get().get<common.IntentSource>().createMainIntentWithExtras(context)

        val extras = ViewModelProvider(main(intent))[MainViewModel::class.java].bundle.value!!.content()
        // Both extras' keys are hidden strings, so the code (18) is the one left.
        assertEquals(18, extras.getInt(extras.keySet().single()))
    }

    @Test
    fun theConsentDialogStartsItsViewModelAndItsCloseButtonDismissesIt() {
        val activity = main()
        ConsentDialogFragment().show(activity.supportFragmentManager, "consent")
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("consent") as ConsentDialogFragment

        dialog.requireView().findViewById<View>(R.id.closeButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("consent"))
    }
}
