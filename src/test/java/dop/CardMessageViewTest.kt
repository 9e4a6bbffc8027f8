package dop

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The card message that screens show: it inflates its layout, shows the title and message it is
 * given, and hands a tap on its action button to the screen's callback.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardMessageViewTest {

    @Test
    fun showsTextsAndPassesActionTaps() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light,
        )
        val view = CardMessageView(context)
        view.setTitle("Vendas de hoje")
        view.setMessage("Resumo disponível")
        var taps = 0
        view.setOnActionClicked { taps++ }

        view.requireViewById<MaterialButton>(R.id.action_button).performClick()

        assertEquals("Vendas de hoje", view.requireViewById<TextView>(R.id.title).text.toString())
        assertEquals("Resumo disponível", view.requireViewById<TextView>(R.id.message).text.toString())
        assertEquals(1, taps)
    }
}
