package dop

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.app.AppCompatActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The password field: its label shows and hides the password and tells screen readers which it offers. */
@RunWith(RobolectricTestRunner::class)
class PasswordInputViewTest {
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun theLabelShowsAndHidesThePasswordKeepingTheSelection() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = PasswordInputView(activity)
        val input = view.binding().passwordInput
        input.setText("secret")
        input.setSelection(2, 4)

        view.binding().toggleLabel.performClick()

        assertTrue(view.isShowPassword())
        assertTrue(input.transformationMethod is HideReturnsTransformationMethod)
        assertEquals(activity.getString(R.string.password_hide), view.binding().toggleLabel.text)
        assertEquals(2, input.selectionStart)
        assertEquals(4, input.selectionEnd)

        view.binding().toggleLabel.performClick()

        assertTrue(input.transformationMethod is PasswordTransformationMethod)
        assertEquals(activity.getString(R.string.password_show), view.binding().toggleLabel.text)
        val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
        input.onPopulateAccessibilityEvent(event)
        assertTrue(event.text.contains(activity.getString(R.string.password_show)))
    }
}
