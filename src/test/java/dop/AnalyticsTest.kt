/*
 * Checks that analytics raised through the app's dependency graph arrive at the EventDispatcher
 * hub. Most tests first call hubFromTheAppsKoin, which confirms Robolectric started
 * MainApplication and registers one recording listener on the hub Koin provides, so events collect
 * in heard in arrival order. After each test the listener is removed through
 * EventDispatcher.getInstance() and Koin is stopped. The error test does not use the hub: it swaps
 * AppLogger.sink for a recorder and puts the app's sink back in a finally block.
 */
package dop

import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The app's analytics: what its screens and trackers log reaches the event hub that the app starts. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    /**
     * Each received event as (name, properties), in arrival order; every test instance starts with
     * an empty list.
     */
    private val heard = ArrayList<Pair<String, Map<String, Any?>>>()
    private val listener = EventDispatcher.Listener { name, properties -> heard.add(name to properties) }

    @After
    fun stopDependencyInjection() {
        // Removing the listener keeps later tests' events out of this test's list.
        EventDispatcher.getInstance().removeListener(listener)
        stopKoin()
    }

    private fun hubFromTheAppsKoin(): EventDispatcher {
        // Fails early if the test application is not MainApplication, whose Koin graph the lookups
        // below read.
        assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is MainApplication)
        return GlobalContext.get().get<EventDispatcher>().also { it.addListener(listener) }
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun paymentScreenSelectionFiresItsEventAndReachesTheHub() {
        hubFromTheAppsKoin()
        val scope = GlobalContext.get().scopeRegistry.rootScope
        // Builds the view model from Koin's root scope with a fresh ViewModelStore, empty
        // CreationExtras and no key, qualifier or parameters.
        val viewModel = resolveViewModel(PaymentViewModel::class, ViewModelStore(), null, CreationExtras.Empty, null, scope, null)
        var fired = 0
        // observeForever needs no lifecycle owner; one selection must give exactly one emission
        // and one hub event that has a label property.
        viewModel.firstLiveData.observeForever { fired++ }

        viewModel.onFirstSelected()

        assertEquals(1, fired)
        assertEquals(1, heard.size)
        assertTrue(heard[0].second.containsKey("label"))
    }

    @Test
    fun trackedEventReachesTheHubWithItsProperties() {
        hubFromTheAppsKoin()

        SessionEventTracker.trackEvent("simular", mapOf<String, Any>("valor" to "100"))

        // Comparing the whole list against one pair shows the event keeps its name and gains or
        // loses no property on the way to the hub.
        assertEquals(listOf("simular" to mapOf<String, Any?>("valor" to "100")), heard)
    }

    @Test
    fun screenNamesKeepTheirHistoryAcrossTrackedScreens() {
        hubFromTheAppsKoin()
        val first = Bundle().apply { putString("screenName", "/vendas") }
        val second = Bundle().apply { putString("screenName", "/recebiveis") }

        AnalyticsTracker.track(first, null, null)
        AnalyticsTracker.track(second, null, null)

        // The first tracked screen gets "(entrance)" as its predecessor and the second gets the
        // first's screenName, so the tracker keeps the last screen between calls and writes into
        // the bundle it is given.
        assertEquals("(entrance)", first.getString("previousScreenName"))
        assertEquals("/vendas", second.getString("previousScreenName"))
        assertEquals("10.7.0", second.getString("sdkanalyticsversion"))
    }

    @Test
    fun handledErrorReachesTheSdksLogSinkUnderItsTarget() {
        val logged = ArrayList<Triple<String?, Throwable?, LogCategory>>()
        val appSink = AppLogger.sink
        AppLogger.sink = object : crypto.BaseLogSink() {
            override fun log(tag: String, level: Int, message: String?, throwable: Throwable?, category: LogCategory) {
                logged.add(Triple(message, throwable, category))
            }
        }
        val failure = IllegalStateException("sem rede")

        try {
            ErrorReporter.handleError("Falha ao enviar", failure)
        } finally {
            // Restoring in finally keeps the recorder from staying installed if handleError
            // throws.
            AppLogger.sink = appSink
        }

        assertEquals(1, logged.size)
        assertEquals("Falha ao enviar", logged[0].first)
        // The logged throwable wraps the original failure as its cause rather than being that
        // object.
        assertEquals(failure, logged[0].second?.cause)
        assertEquals(LogCategory.SDK_ANALYTICS, logged[0].third)
    }
}
