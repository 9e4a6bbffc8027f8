/*
 * Runs the income report screens against BackendServer's mock server. Each test queues responses
 * in the order the screen requests them and waits with idleUntil for the views to change. It then
 * checks the views and, through takeRequest, the paths the screen called. The last test counts the
 * screen events sent through EventDispatcher while an activity starts.
 */
package crypto

import android.content.Intent
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import br.com.nornetro.R
import dop.DownloadPdfActivity
import dop.EventDispatcher
import dop.getDecoratedMeasuredWidth
import dop.idleUntil
import java.util.Calendar
import okhttp3.mockwebserver.MockResponse
import dop.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The income report screens, started as Android starts them, load from the backend through the app's Koin. */
@RunWith(RobolectricTestRunner::class)
class DirfActivityTest {
    @get:Rule
    val backend = BackendServer()
    private val server = backend.server

    @Test
    fun showsThePastYearsAndTheChosenYearsReport() {
        // The years come from the calendar, so the test holds in any year.
        val thisYear = Calendar.getInstance().get(Calendar.YEAR)
        val lastYear = thisYear - 1
        // The first response lists last year and this year, and only last year must become a
        // button. The second response is the report for the year clicked.
        server.enqueue(MockResponse().setBody("""{"years":["$lastYear","$thisYear"]}"""))
        // The Bank two row has no amount, yet both rows must appear.
        server.enqueue(MockResponse().setBody(
            """{"description":"Report $lastYear","income":[{"details":[{"bank":"Bank one","amount":{"income":10.5,"withheld":1.5}},{"bank":"Bank two"}]}]}"""
        ))
        // The PV extra 123 becomes the last segment of the report path.
        val intent = Intent(ApplicationProvider.getApplicationContext(), DirfActivity::class.java).putExtra(DirfActivity.EXTRA_PV, 123)
        val activity = Robolectric.buildActivity(DirfActivity::class.java, intent).setup().get()
        val years = activity.findViewById<LinearLayout>(R.id.dirfYears)!!

        // Waits until the years arrive as buttons. A single button means this year was left out.
        idleUntil { years.childCount > 0 }
        assertEquals(1, years.childCount)
        assertEquals("$lastYear", (years.getChildAt(0) as Button).text.toString())
        (years.getChildAt(0) as Button).performClick()
        val description = activity.findViewById<TextView>(R.id.dirfReportDescription)!!
        idleUntil { description.text.isNotEmpty() }

        assertEquals("Report $lastYear", description.text.toString())
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.dirfIncomeDetails)!!.adapter!!.itemCount)
        // takeRequest returns requests in the order they arrived: first the years, then the report
        // for lastYear and PV 123.
        assertEquals("/v1/report-income/years", server.takeRequest().path)
        assertEquals("/v1/report-income/$lastYear/123", server.takeRequest().path)
    }

    @Test
    fun showsTheErrorWhenTheYearsDoNotLoad() {
        // A 500 on the years call must show dirf_load_error in dirfStatus.
        server.enqueue(MockResponse().setResponseCode(500).setBody("{}"))
        val activity = Robolectric.buildActivity(DirfActivity::class.java).setup().get()
        val status = activity.findViewById<TextView>(R.id.dirfStatus)!!

        idleUntil { status.text.isNotEmpty() }

        assertEquals(activity.getString(R.string.dirf_load_error), status.text.toString())
    }

    @Test
    fun downloadScreenListsTheQueuedFiles() {
        // One queued file must show as its name with its status in parentheses.
        server.enqueue(MockResponse().setBody("""[{"id":"7","fileName":"dirf.pdf","status":"DONE"}]"""))
        val activity = Robolectric.buildActivity(DownloadPdfActivity::class.java).setup().get()
        val files = activity.findViewById<LinearLayout>(R.id.downloadFiles)!!

        idleUntil { files.childCount > 0 }

        assertEquals("dirf.pdf (DONE)", (files.getChildAt(0) as TextView).text.toString())
        assertEquals("/v1/downloads/queue", server.takeRequest().path)
    }

    @Test
    fun incomeReportHostTracksTheIncomeReportScreen() {
        val shown = mutableListOf<String>()
        // Collects the name of each event dispatched while the activity starts. Removing the
        // listener right after keeps other tests' events out.
        val listener = EventDispatcher.Listener { name, _ -> shown.add(name) }
        EventDispatcher.getInstance().addListener(listener)

        Robolectric.buildActivity(getDecoratedMeasuredWidth::class.java).setup()
        EventDispatcher.getInstance().removeListener(listener)

        // Exactly one event, named after the Dirf analytics screen.
        assertEquals(listOf(br.com.nornetro.dirf.entity.analytics.google.Dirf.INSTANCE.name), shown)
    }
}
