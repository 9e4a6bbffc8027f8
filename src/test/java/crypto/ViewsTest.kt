/*
 * Robolectric tests that build a real action button and bitmap on the test application, then check
 * the accessibility description and the resize result.
 */
package crypto

import android.app.Application
import android.graphics.Bitmap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The action button and bitmap resizing of these screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewsTest {

    @Test
    fun screenReaderReadsTheAccessibilityTextThatTheCallerSets() {
        val button = ActionButtonView(RuntimeEnvironment.getApplication())
        // The text set on the button must reach the contentDescription of the node that the
        // accessibility framework builds.
        button.setAccessibilityText("Pay now")

        assertEquals("Pay now", button.createAccessibilityNodeInfo().contentDescription?.toString())
    }

    @Test
    fun bitmapSmallerThanTheTargetHeightAloneKeepsItsSize() {
        // The target height of 20 exceeds the bitmap's height of 10, so the bitmap is expected
        // back still 10 by 10, not scaled up.
        val resized = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).resizeBitmap(0.0, 20.0)

        assertEquals(10, resized.width)
        assertEquals(10, resized.height)
    }
}
