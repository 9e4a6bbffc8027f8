/*
 * Starts awaitTypeface as a bare coroutine with an empty context, passing R.string.app_name, which
 * is not a font resource, and records the Result its continuation receives. Idling the main looper
 * lets any posted callback run before checking that the result is a failure; stopKoin afterwards
 * clears the graph the application started.
 */
package dop

import android.graphics.Typeface
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

/** The resource helpers, run against the app's resources. */
@RunWith(RobolectricTestRunner::class)
class ResourceExtensionsTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun failedFontRetrievalResumesTheCaller() {
        var result: kotlin.Result<Typeface>? = null
        suspend { awaitTypeface(ApplicationProvider.getApplicationContext(), R.string.app_name) }
            .startCoroutine(Continuation(EmptyCoroutineContext) { result = it })

        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(result?.isFailure == true)
    }
}
