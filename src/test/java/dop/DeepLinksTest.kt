package dop

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import br.com.nornetro.restructuring.ui.main.MainActivity
import crypto.MainViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A deep link that reaches the app, through the handlers that the app's deep-link modules declare. */
@RunWith(RobolectricTestRunner::class)
class DeepLinksTest {

    @After
    fun stopDependencyInjection() = stopKoin()

    @Test
    fun aDeepLinkThroughTheSplashHandsItsHandlersExtrasToTheMainScreen() {
        val link = Uri.Builder().scheme("app").path(DirfFilter().getPath()).build()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()

        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val extras = ViewModelProvider(main)[MainViewModel::class.java].bundle.value!!.content()
        assertEquals(2131953753, extras.getInt(extras.keySet().single()))
    }
}
