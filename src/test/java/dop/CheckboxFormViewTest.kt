package dop

import android.content.Context
import android.widget.CheckBox
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The checkbox form view, inflated from XML. */
@RunWith(RobolectricTestRunner::class)
class CheckboxFormViewTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun labelKeepsItsTextSizeWhenTheXmlGivesNone() {
        val context = ApplicationProvider.getApplicationContext<Context>()

        val view = CheckboxFormView(context, Robolectric.buildAttributeSet().build())

        assertEquals(CheckBox(context).textSize, view.getCheckBox().textSize)
    }
}
