/*
 * Opens MainActivity and drives the tracking screens placed in its container. Tapping the main
 * screen's item shows the info screen, whose footer action opens a sheet that can be closed. The
 * details screen is placed in the container directly. Texts are compared with the app's string
 * resources, and clicks are observed through an EventDispatcher listener that collects event names
 * in order.
 */
package dop

import android.widget.Button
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

/** The tracking information screen (the main screen's Tracking item) and its sheet, and the details screen, with their view model from Koin. */
@RunWith(RobolectricTestRunner::class)
class TrackingDetailsTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun infoScreenShowsItsTextsAndItsActionOpensTheSheet() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val heard = mutableListOf<String>()
        // Added after the activity is set up, so only events from the clicks below are collected.
        EventDispatcher.getInstance().addListener { name, _ -> heard.add(name) }
        activity.findViewById<android.view.View>(br.com.nornetro.R.id.id_7f0a0f07)!!.performClick()
        // Runs the pending navigation so the info screen is in the container before it is looked
        // up.
        ShadowLooper.idleMainLooper()
        val screen = activity.supportFragmentManager.findFragmentById(br.com.nornetro.R.id.container) as TrackingDetailsEventIcon

        assertEquals(activity.getString(2131955223), activity.findViewById<TextView>(R.id.header_title)!!.text.toString())
        assertEquals(activity.getString(2131953166), activity.findViewById<TextView>(R.id.info_title)!!.text.toString())
        activity.findViewById<Button>(R.id.footer_action)!!.performClick()
        // Runs the transaction that shows the sheet in the screen's child fragment manager.
        ShadowLooper.idleMainLooper()

        val sheet = screen.childFragmentManager.findFragmentById(2131362020) as EventsDialog
        sheet.requireView().findViewById<Button>(R.id.sheet_close)!!.performClick()
        // Only the last two names are compared, so earlier events, such as those from opening the
        // screen, do not matter.
        assertEquals(listOf("ACTION_CLICKED", "CLOSE_CLICKED"), heard.takeLast(2))
    }

    @Test
    fun detailsScreenShowsItsTextsAndReportsItsPrimaryAction() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val heard = mutableListOf<String>()
        EventDispatcher.getInstance().addListener { name, _ -> heard.add(name) }
        activity.supportFragmentManager.beginTransaction()
            .replace(br.com.nornetro.R.id.container, TrackingDetailsEventState()).commitNow()

        assertEquals(activity.getString(2131955225), activity.findViewById<TextView>(R.id.details_primary)!!.text.toString())
        activity.findViewById<Button>(R.id.details_action)!!.performClick()
        assertEquals("PRIMARY_ACTION", heard.last())
    }
}
