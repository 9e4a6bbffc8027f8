package crypto

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The floating action button inflates its layout and shows a label once it is given text. */
@RunWith(RobolectricTestRunner::class)
class ActionButtonViewTest {

    @After
    fun stopDependencyInjection() = stopKoin()

    @Test
    fun textShowsTheLabelAndWrapsTheButton() {
        val button = ActionButtonView(ApplicationProvider.getApplicationContext())
        val label = button.requireViewById<TextView>(R.id.label)
        assertEquals(View.GONE, label.visibility)

        button.setText("Pix")

        assertEquals(View.VISIBLE, label.visibility)
        assertEquals("Pix", label.text.toString())
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, button.layoutParams.width)
    }
}
