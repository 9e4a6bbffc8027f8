/*
 * Sends an ACTION_VIEW intent with an app-scheme link to SplashActivity, takes the intent the
 * splash starts, and opens MainActivity with it. One test keeps the app's own deep-link modules
 * and checks the single integer argument given to the container fragment. The other swaps those
 * modules for one DeepLinkDirf handler and checks that MainActivity starts DirfActivity.
 */
package dop

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import br.com.nornetro.dirf.entity.deeplink.DeepLinkDirf
import br.com.nornetro.restructuring.ui.main.MainActivity
import crypto.DeepLinkHandler
import crypto.DirfActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.context.unloadKoinModules
import org.koin.dsl.bind
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A deep link that reaches the app through the splash: its handler's extras go to the shown screen, or its screen opens. */
@RunWith(RobolectricTestRunner::class)
class DeepLinksTest {

    @After
    fun stopDependencyInjection() = stopKoin()

    private fun mainScreenFor(path: String): MainActivity {
        // The link's path is the one the handler reports, so that handler matches it.
        val link = Uri.Builder().scheme("app").path(path).build()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        // The splash's next started intent carries what it took from the link into MainActivity.
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
    }

    @Test
    fun aLinkOfTheAppsDeepLinkModulesHandsItsHandlersExtrasToTheShownScreen() {
        val main = mainScreenFor(DirfFilter().getPath())
        idleUntil { main.supportFragmentManager.findFragmentById(br.com.nornetro.R.id.container)?.arguments != null }

        val arguments = main.supportFragmentManager.findFragmentById(br.com.nornetro.R.id.container)!!.requireArguments()
        // single() fails if the bundle holds zero keys or more than one.
        assertEquals(2131953753, arguments.getInt(arguments.keySet().single()))
    }

    @Test
    fun aLinkWhoseHandlerNamesAScreenOpensIt() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        unloadKoinModules(deepLinkHandlerModules) // the app's own: their paths are hidden, so empty as well
        // bind makes the factory resolvable as DeepLinkHandler, so it is the only handler once the
        // app's modules are unloaded.
        loadKoinModules(module { factory { DeepLinkDirf(get()) } bind DeepLinkHandler::class })

        val main = mainScreenFor(DeepLinkDirf(context).getPath())

        assertEquals(DirfActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
