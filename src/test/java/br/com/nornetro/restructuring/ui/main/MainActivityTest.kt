/*
 * Starts MainActivity under Robolectric and checks its bottom navigation and its view model's
 * events. The bar shows its five items in order, and clicking each shows that item's fragment in
 * R.id.container. Setting dialog, message, destination and faqFlow on the view model shows a
 * dialog, shows a toast, or starts the matching activity. stopKoin after each test lets the next
 * application start Koin again.
 */
package br.com.nornetro.restructuring.ui.main

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import br.com.nornetro.R
import crypto.DestinationActivity
import crypto.DestinationRequest
import crypto.Event
import crypto.MainViewModel
import crypto.EventsInfoItem
import dop.CreditOrderOriginTimestamp
import dop.FaqActivity
import dop.InfoFragment
import dop.MachineType
import dop.OnlineFaqFlow
import dop.SettingsFragment
import dop.TrackingDetailsEventIcon
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The main screen: its bottom bar and the events of its view model. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @After
    fun stopDependencyInjection() = stopKoin()

    /**
     * A null intent lets Robolectric supply a default one. visible attaches the window, so isShown
     * can be true.
     */
    private fun start(intent: Intent? = null) =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().visible().get()

    /**
     * Lists the bar's item ids in menu order, to compare with the expected order.
     */
    private fun MainActivity.items() = MainActivity.getBinding(this).bottomNavigation.menu.let { menu ->
        (0 until menu.size()).map { menu.getItem(it).itemId }
    }

    @Test
    fun barShowsItsFiveItemsAndSelectingOneShowsItsScreen() {
        val activity = start()
        val bar = MainActivity.getBinding(activity).bottomNavigation
        // Pairs each menu item id with the class its fragment must have, in the bar's order.
        val screens = listOf(
            R.id.id_7f0a0870 to EventsInfoItem::class.java, R.id.id_7f0a0f07 to TrackingDetailsEventIcon::class.java,
            R.id.id_7f0a0ddd to InfoFragment::class.java, R.id.id_7f0a0f86 to SettingsFragment::class.java,
            R.id.id_7f0a07fe to CreditOrderOriginTimestamp::class.java
        )
        assertEquals(screens.map { it.first }, activity.items())
        // The first item is selected on start.
        assertEquals(R.id.id_7f0a0870, bar.selectedItemId)

        // Reversed, so every click moves the selection from another item, and the start item is
        // clicked last, after it has lost the selection.
        for ((item, screen) in screens.reversed()) {
            // The bar's item view carries the menu item id, so this click goes through the bar's
            // own selection handling.
            activity.findViewById<View>(item)!!.performClick()
            // Runs the main looper's pending work, so that fragment transactions started by the
            // selection are committed before the checks.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertEquals(item, bar.selectedItemId)
            // The container's fragment must be the item's class, and its view must be on screen.
            val shown = activity.supportFragmentManager.findFragmentById(R.id.container)!!
            assertEquals(screen, shown.javaClass)
            assertTrue(shown.requireView().isShown)
        }
    }

    @Test
    fun viewModelEventsReachTheirHandlers() {
        val activity = start()
        // Returns the activity's own instance only if the activity took MainViewModel from the
        // same store with the default key.
        val viewModel = ViewModelProvider(activity)[MainViewModel::class.java]

        // The test runs on the main thread, so setting value calls the observer before the next
        // line.
        viewModel.dialog.value = Event(MachineType)
        val dialog = ShadowDialog.getLatestDialog()
        // MachineType must show the string thirdItemText as the dialog's message.
        assertEquals(activity.getString(R.string.thirdItemText), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.dismiss()

        viewModel.message.value = Event("saved")
        assertEquals("saved", ShadowToast.getTextOfLatestToast())

        // nextStartedActivity removes the intent it returns, so the FAQ check below sees only the
        // next start.
        viewModel.destination.value = DestinationRequest()
        assertEquals(DestinationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        viewModel.faqFlow.value = Event(OnlineFaqFlow())
        assertEquals(FaqActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
