/*
 * Builds TrackingActivity through its full lifecycle, checks that its fragment container exists,
 * and clicks the toolbar's back button, which must finish the activity. Koin is stopped after the
 * test so the next application can start it again.
 */
package dop

import android.widget.ImageButton
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The tracking screen opens with its toolbar, and its back button closes it. */
@RunWith(RobolectricTestRunner::class)
class TrackingActivityTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun opensWithItsToolbarAndBackCloses() {
        val activity = Robolectric.buildActivity(TrackingActivity::class.java).setup().get()

        val back = activity.findViewById<ImageButton>(R.id.backButton)!!
        assertNotNull(activity.findViewById(R.id.fragment_container))
        back.performClick()

        assertTrue(activity.isFinishing)
    }
}
