package crypto

import android.app.Application
import android.graphics.Bitmap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Resizing a bitmap: one smaller than the target keeps its size, as when both sides are given. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BitmapResizeTest {

    @Test
    fun bitmapSmallerThanTheTargetHeightAloneKeepsItsSize() {
        val resized = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).resizeBitmap(0.0, 20.0)

        assertEquals(10, resized.width)
        assertEquals(10, resized.height)
    }
}
