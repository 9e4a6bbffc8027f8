/*
 * Starts the credit flow and credit contact activities without extras under Robolectric, with
 * MainApplication as the application so Koin is set up. The tests check what their layouts show
 * and what the first screen's back button does. stopKoin after each test lets the next application
 * start Koin again.
 */
package crypto

import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import dop.MainApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The credit flow and the credit contact open as the host starts them, with their layouts. */
@RunWith(RobolectricTestRunner::class)
class CreditScreensTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun creditFlowShowsItsHeaderAndItsBackButtonCloses() {
        assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is MainApplication)
        val flow = Robolectric.buildActivity(CreditFlowActivity::class.java).setup().get()
        // The header's children are read by position: child 0 is the back Button and child 1 is
        // the step TextView.
        val header = flow.findViewById<CreditHeaderView>(br.com.nornetro.R.id.controller)!!

        // A toolbar event with 2 must make the header show Etapa 2.
        flow.handleCreditHiringToolbarEvent(CreditHiringToolbarEvent(2))
        (header.getChildAt(0) as Button).performClick()

        assertEquals("Etapa 2", (header.getChildAt(1) as TextView).text.toString())
        // True once the back button's click has called finish.
        assertTrue(flow.isFinishing)
    }

    @Test
    fun creditContactShowsItsVideoAndLoadsItsViewModel() {
        assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is MainApplication)
        val contact = Robolectric.buildActivity(CreditContactActivity::class.java).setup().get()

        assertNotNull(contact.findViewById<YouTubePlayerView>(br.com.nornetro.R.id.youtubePlayerView))
        val viewModel = ViewModelProvider(contact)[CreditAccountViewModel::class.java]
        // The value is read right after setup with no idling, so the view model must have loaded
        // during startup.
        assertNotNull(viewModel.loaded.value)
    }
}
