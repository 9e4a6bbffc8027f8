/*
 * Clicks three items on the main screen and, after each click, compares the info_title and
 * info_message texts with string resources. @After stops Koin so the next test starts the app
 * again.
 */
package dop

import android.view.View
import android.widget.TextView
import br.com.nornetro.restructuring.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The information screens, chosen on the main screen's bar, show their texts in its content area. */
@RunWith(RobolectricTestRunner::class)
class InfoFragmentTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun infoAndSettingsScreensShowTheirTitleAndMessage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // Each triple holds a clickable view id, then the title and message resource ids that
        // getString turns into the expected text.
        for ((item, title, message) in listOf(
            Triple(br.com.nornetro.R.id.id_7f0a0ddd, 2131955301, 2131955214),
            Triple(br.com.nornetro.R.id.id_7f0a0f86, 2131955302, 2131955215),
            Triple(br.com.nornetro.R.id.id_7f0a0870, 2131955298, 2131955213)
        )) {
            activity.findViewById<View>(item)!!.performClick()
            // Idling runs the fragment change before the texts are read.
            ShadowLooper.idleMainLooper()

            assertEquals(activity.getString(title), activity.findViewById<TextView>(R.id.info_title)!!.text.toString())
            assertEquals(activity.getString(message), activity.findViewById<TextView>(R.id.info_message)!!.text.toString())
        }
    }
}
