/*
 * Starts two plain activities with Robolectric and clicks one button on each. SimpleScreenActivity
 * finishes on nextButton. ToolbarHostActivity finishes on backButton after its view model counts
 * the click.
 */
package dop

import android.view.View
import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The shell's simple screens, started as Android starts a registered activity: each goes back from its button. */
@RunWith(RobolectricTestRunner::class)
class SimpleScreensTest {
    /**
     * Stops Koin after each test so the next application can start its own.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun simpleScreensButtonGoesBack() {
        val activity = Robolectric.buildActivity(SimpleScreenActivity::class.java).setup().get()

        activity.findViewById<View>(R.id.nextButton)!!.performClick()

        assertTrue(activity.isFinishing)
    }

    @Test
    fun toolbarHostsBackButtonIsRecordedAndGoesBack() {
        val activity = Robolectric.buildActivity(ToolbarHostActivity::class.java).setup().get()

        activity.findViewById<View>(R.id.backButton)!!.performClick()

        // The count read from the activity's own ViewModel store is exactly 1 after a single
        // click.
        assertEquals(1, ViewModelProvider(activity)[ToolbarHostViewModel::class.java].backClicks.value)
        assertTrue(activity.isFinishing)
    }
}
