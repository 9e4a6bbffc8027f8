/*
 * Shows the Pix point-of-sale dialog inside a bare FragmentActivity. Through the view model kept
 * in the dialog's store, it checks that showing the dialog and pressing its confirm button each
 * set a LiveData value, and that the confirm click removes the dialog.
 */
package dop

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Pix point-of-sale dialog shows with its view model from Koin, and its confirm button closes it. */
@RunWith(RobolectricTestRunner::class)
class PixPointOfSaleDialogTest {

    /**
     * Stops Koin after the test so the next application can start it again.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun dialogTellsItsViewModelWhenShownAndConfirmed() {
        // Guards that Robolectric built the app's MainApplication, since the dialog's view model
        // comes from the app's Koin.
        assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is MainApplication)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = PixPointOfSalesResponse.PointOfSale()

        dialog.show(host.supportFragmentManager, "pointOfSale")
        // Idling the main looper runs the fragment transaction, so the dialog's view exists before
        // it is used.
        shadowOf(Looper.getMainLooper()).idle()
        // Reading from the dialog's own ViewModel store gives back the instance already stored
        // there for this class, not a fresh one.
        val viewModel = ViewModelProvider(dialog)[PointOfSaleViewModel::class.java]
        assertNotNull(viewModel.shown.value)
        dialog.requireView().findViewById<android.widget.Button>(br.com.nornetro.R.id.confirmButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertNotNull(viewModel.confirmed.value)
        // Either flag is accepted, because after the dismiss the fragment may still be mid-removal
        // or already detached.
        assertTrue(dialog.isRemoving || !dialog.isAdded)
    }
}
