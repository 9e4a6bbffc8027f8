package dop

import android.widget.TextView
import br.com.nornetro.restructuring.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The information screens open in the main screen's content area with their texts. */
@RunWith(RobolectricTestRunner::class)
class InfoFragmentTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun infoAndSettingsScreensShowTheirTitleAndMessage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        for ((screen, title, message) in listOf(
            Triple(InfoFragment(), 2131955301, 2131955214),
            Triple(SettingsFragment(), 2131955302, 2131955215),
            Triple(crypto.EventsInfoItem(), 2131955298, 2131955213)
        )) {
            activity.supportFragmentManager.beginTransaction().replace(br.com.nornetro.R.id.container, screen).commitNow()

            assertEquals(activity.getString(title), activity.findViewById<TextView>(R.id.info_title)!!.text.toString())
            assertEquals(activity.getString(message), activity.findViewById<TextView>(R.id.info_message)!!.text.toString())
        }
    }
}
