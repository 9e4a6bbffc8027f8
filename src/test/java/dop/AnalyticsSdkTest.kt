/*
 * Robolectric tests that drive several analytics and ad helpers through their public calls and
 * observe the results through listeners, buses and plain maps. The heard list collects event names
 * from the process-wide EventDispatcher through hubListener. The ad tests register hubListener,
 * and tearDown removes it, so events from one test do not reach another test's list. tearDown also
 * stops Koin's global context. The other tests build their own bus, hub, store or collection
 * locally and check counts, stored values and instance identity.
 */
package dop

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.facebook.appevents.AccessTokenAppIdPair
import com.google.android.gms.ads.formats.NativeCustomTemplateAd
import crypto.AllowListFilter
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The SDK copies of part 5: the JSON template and stories ads, the allow list, the agent's timers and configuration, event counts, the app-event collection. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsSdkTest {
    private val heard = ArrayList<String>()
    /**
     * Records only each event's name and drops its payload, so the tests compare plain lists of
     * names.
     */
    private val hubListener = EventDispatcher.Listener { name, _ -> heard.add(name) }

    @After
    fun tearDown() {
        EventDispatcher.getInstance().removeListener(hubListener)
        stopKoin()
    }

    private class TemplateAd(private val data: String) : NativeCustomTemplateAd {
        /**
         * Answers only the dataJSON asset, with the given text, and null for every other asset
         * name.
         */
        override fun getText(assetName: String): CharSequence? = if (assetName == "dataJSON") data else null
    }

    private class DataListener : JsonTemplateAdListener {
        val valid = ArrayList<String?>()
        val invalid = ArrayList<String?>()
        override fun onValidData(data: String?, adUnit: String) { valid.add(data) }
        override fun onInvalidData(data: String?, adUnit: String) { invalid.add(data) }
        override fun onAdError(error: AdLoadError, adUnit: String) {}
    }

    /**
     * Configures a single ad unit, and the tests pass that same unit string to onAdLoaded and
     * render.
     */
    private fun module(listener: DataListener) = JsonTemplateAdModule(JsonTemplateAdConfig().apply {
        context = ApplicationProvider.getApplicationContext()
        unitIds = listOf("/home/banner")
        this.listener = listener
    })

    @Test
    fun loadedTemplateAdHandsItsJsonToTheListenerAndLogsItsImpressionOrItsBrokenJsonToTheInvalidCallback() {
        EventDispatcher.getInstance().addListener(hubListener)
        val listener = DataListener()
        val module = module(listener)

        // With valid JSON, the valid callback gets the raw text, the dispatcher hears one
        // Impressao event and the unit's tracker counts one impression.
        module.onAdLoaded("/home/banner", TemplateAd("{\"title\":\"Oferta\"}"))
        module.render("/home/banner")
        assertEquals(listOf<String?>("{\"title\":\"Oferta\"}"), listener.valid)
        assertEquals(listOf("Impressao"), heard)
        assertEquals(1, (module.adStore().findTracker("/home/banner") as SimpleAdTracker).impressions)

        // A truncated object goes to the invalid callback, and the valid list keeps only its
        // earlier entry.
        module.onAdLoaded("/home/banner", TemplateAd("{\"title\":"))
        module.render("/home/banner")
        assertEquals(listOf<String?>("{\"title\":"), listener.invalid)
        assertEquals(1, listener.valid.size)
    }

    /**
     * One event, compra, lists the parameter valor with the pattern [0-9]+; hasError marks a list
     * whose load failed.
     */
    private fun allowList(hasError: Boolean) = ParameterSet(
        mapOf("compra" to listOf(ParamState("valor", "[0-9]+", "String", true, true, false))),
        emptyList(), emptyList(), emptyList(), hasError,
    )

    @Test
    fun allowListKeepsTheListedParametersThatMatchTheirRulesOrEveryOneWhenItFailedToLoad() {
        val params = mutableMapOf<String, Any>("valor" to "100")
        val unchecked = mutableMapOf<String, Any>("valor" to "cem", "outro" to 1)

        // With a loaded list, 100 matches [0-9]+ and is kept; the result is the same map instance,
        // so the filter edits the map in place.
        val filtered = AllowListFilter(allowList(hasError = false)).filter("compra", params)
        // With hasError set, the result is discarded and the input map is checked instead: cem,
        // which fails the pattern, and the unlisted outro both remain.
        AllowListFilter(allowList(hasError = true)).filter("compra", unchecked)

        assertSame(params, filtered)
        assertEquals(mapOf("valor" to "100"), filtered)
        assertEquals(mapOf<String, Any>("valor" to "cem", "outro" to 1), unchecked)
    }

    @Test
    fun stoppedTimerIsPostedWithItsStartAndAnUnknownOneIsNot() {
        val bus = EventBus()
        val expired = ArrayList<TimerExpired>()
        bus.registry.register(TimerExpired::class.java) { expired.add(it as TimerExpired) }
        // Created only for its effect on the bus; the instance itself is not stored.
        TimerTracker(bus)
        val start = Timer(10)
        val end = Timer(25)

        // A stop (true) for a timer that was never started is ignored. The start at 10 and then
        // the stop at 25 yield exactly one TimerExpired, which carries both Timer instances.
        bus.post(TimerMessage("login", end, true))
        bus.post(TimerMessage("login", start, false))
        bus.post(TimerMessage("login", end, true))

        assertEquals(1, expired.size)
        assertSame(start, expired[0].start)
        assertSame(end, expired[0].end)
    }

    @Test
    fun serverConfigurationIsMergedAndItsReportIntervalKeptAboveTheMinimum() {
        val hub = EventHub()
        val reports = ReceivablesReportsApi()
        val provider = ReceivablesApiProvider(reports, ReportingSettings(true), hub)
        val withoutTimestamp = RemoteConfig().apply { token = "ignored" }
        val fromServer = RemoteConfig().apply { timestamp = 5L; token = "abc"; reportingEnabled = true; reportInterval = 50L }

        // A config with no timestamp is not merged, so its token never reaches the stored
        // configuration.
        hub.dispatcher.post(withoutTimestamp)
        assertNull(reports.getConfig().token)
        // The server's interval of 50 is raised to 100, the minimum this test expects, and
        // reporting becomes enabled.
        hub.dispatcher.post(fromServer)

        assertEquals("abc", reports.getConfig().token)
        assertEquals(100L, reports.getConfig().reportInterval)
        assertTrue(provider.isReportingEnabled)
    }

    @Test
    fun eventCountsGrowAndAreCheckedAgainstTheGivenDeltas() {
        val counts = HashMap<String, Int>()
        // A HashMap stands behind the EventStore interface, so the test can read the stored counts
        // directly.
        val store = object : EventStore {
            override fun indexOf(eventName: String, defaultValue: Int) = counts[eventName] ?: defaultValue
            override fun insert(eventName: String, value: Int) { counts[eventName] = value }
        }
        val tracker = EventCountTracker(store) { true }

        tracker.onEvent("abrir")
        tracker.onEvent("abrir")

        // Two onEvent calls leave 3 stored; checkEvent then finds 3 among the deltas 3 and 10, and
        // recordEvent moves the stored value to 11.
        assertEquals(3, counts["abrir"])
        assertTrue(tracker.checkEvent("abrir", intArrayOf(3, 10)))
        tracker.recordEvent("abrir", intArrayOf(3, 10))
        assertEquals(11, counts["abrir"])
    }

    @Test
    fun storiesControllerWhoseLoadFindsNoAdNeitherReportsItLoadedNorLogsAnImpression() {
        EventDispatcher.getInstance().addListener(hubListener)
        val loaded = ArrayList<StoriesAd?>()

        StoriesAdController(StoriesAdConfig().apply {
            context = Robolectric.buildActivity(BaseActivity::class.java).get()
            unitIds = listOf("/home/stories")
            // The template's empty JSON object gives the controller no stories ad to report.
            customTemplateAd = TemplateAd("{}")
            listener = object : StoriesAdEventListener {
                override fun onAdLoaded(adUnitId: String, ad: StoriesAd?) { loaded.add(ad) }
                override fun onAdFailed(adUnitId: String, error: AdLoadError) {}
                override fun onAdClosed(adUnitId: String) {}
            }
        })
        // Runs the tasks posted to the main looper, so any asynchronous load has finished before
        // the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(emptyList<StoriesAd?>(), loaded)
        assertEquals(emptyList<String>(), heard)
    }

    @Test
    fun appEventKeysTakenBeforeAnotherThreadAddsOneStillIterate() {
        val collection = Tax()
        val first = AccessTokenAppIdPair("token", "app")
        // Off the main thread, where the device's attribution identifiers can be read.
        thread { collection.getOrCreate(first) }.join()

        // The iterator is taken before the second key exists. Its next call must still return the
        // first key after the other thread adds one, while a fresh keySet sees both keys.
        val keys = collection.keySet().iterator()
        thread { collection.getOrCreate(AccessTokenAppIdPair("token", "other")) }.join()

        assertEquals(first, keys.next())
        assertEquals(2, collection.keySet().size)
    }
}
