package dop

import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The design system's text view, built as a layout builds it. */
@RunWith(RobolectricTestRunner::class)
class IdsTextTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun hyphenationStaysOffUnlessEnabled() {
        val text = IdsTextView(ApplicationProvider.getApplicationContext())

        assertEquals(0, text.hyphenationFrequency)
        text.setHyphenationEnabled(true)
        assertEquals(1, text.hyphenationFrequency)
    }
}
