package dop

import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The credit registry dialog shows the content of the option chosen and hides the other one. */
@RunWith(RobolectricTestRunner::class)
class CreditRegistryDataDialogTest {

    @After
    fun stopDependencyInjection() = stopKoin()

    @Test
    fun choosingAnOptionShowsItsContent() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = CreditRegistryDataDialog()
        dialog.showNow(activity.supportFragmentManager, null)
        val binding = DialogCreditRegistryDataBinding.bind(dialog.requireView())

        dialog.requireView().findViewById<RadioButton>(R.id.option_second)!!.performClick()
        assertEquals(View.VISIBLE, binding.secondOptionContent.root.visibility)
        assertEquals(View.GONE, binding.firstOptionContent.root.visibility)

        dialog.requireView().findViewById<RadioButton>(R.id.option_first)!!.performClick()
        assertEquals(View.VISIBLE, binding.firstOptionContent.root.visibility)
        assertEquals(View.GONE, binding.secondOptionContent.root.visibility)
    }
}
