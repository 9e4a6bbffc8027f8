package crypto

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The action button: a screen reader reads the accessibility text that its caller gives it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActionButtonTest {

    @Test
    fun screenReaderReadsTheAccessibilityTextThatTheCallerSets() {
        val button = ActionButtonView(RuntimeEnvironment.getApplication())
        button.setAccessibilityText("Pay now")

        assertEquals("Pay now", button.createAccessibilityNodeInfo().contentDescription?.toString())
    }
}
