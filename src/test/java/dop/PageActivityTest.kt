/*
 * Checks that PageActivity reads a Koin instance name from its intent extra. A web page registered
 * under that name loads its URL with the item's parameters appended, and the activity finishes on
 * back. An unregistered name makes the activity finish and start another with
 * FLAG_ACTIVITY_CLEAR_TASK. Koin is stopped after each test so the next application can start its
 * own.
 */
package dop

import android.content.Intent
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import br.com.nornetro.entity.servicesmenu.WebViewItem as MenuWebViewItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import servicesmenu.WebViewScreen

/** A services-menu web page, registered in Koin as the menu registers it, opens in the page screen. */
@RunWith(RobolectricTestRunner::class)
class PageActivityTest {
    /**
     * Stops the Koin context after each test, because the first test loads an extra module into it
     * and Robolectric builds a new application for the next test.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun showsThePageRegisteredUnderTheIntentsName() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val item = MenuWebViewItem("Help", "a=1", "https://pages.example/help", false, RequestMethod.GET)
        val module = DependencyModule(false)
        // Runs the same registration the menu performs, binding the web view setup under the name
        // "help" in module. It must come before loadKoinModules, which makes the binding visible
        // to the activity.
        SessionEventLambda("help", false, WebViewSetupFactory.create(item, WebViewDependencies(), context)).invoke(module)
        loadKoinModules(module)
        // The extra under WebViewScreen.KOIN_INSTANCE_NAME is the name PageActivity resolves, so
        // it must match the name registered above.
        val intent = Intent(context, PageActivity::class.java).putExtra(WebViewScreen.KOIN_INSTANCE_NAME, "help")

        val activity = Robolectric.buildActivity(PageActivity::class.java, intent).setup().get()

        val webView = activity.findViewById<WebView>(R.id.webView)!!
        // The item's URL and its "a=1" string combine as URL, "?" and then the parameters, which
        // is what the shadow records as the last load.
        assertEquals("https://pages.example/help?a=1", shadowOf(webView).lastLoadedUrl)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aPageThatIsNotRegisteredLeavesForTheStart() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(context, PageActivity::class.java).putExtra(WebViewScreen.KOIN_INSTANCE_NAME, "none")

        val activity = Robolectric.buildActivity(PageActivity::class.java, intent).setup().get()

        assertTrue(activity.isFinishing)
        // Masks the flags so that only the clear-task bit is compared, since other flags may also
        // be set on the started intent.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, shadowOf(activity).nextStartedActivity.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
