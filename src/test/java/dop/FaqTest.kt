/*
 * Walks the FAQ flow through MainActivity, FaqActivity and FaqAnswerActivity, with the FAQ list
 * served by the BackendServer rule's server, and checks a timeline row's status text and FAQ link.
 * The flow moves between screens by building each activity from the previous one's next started
 * intent. Every FAQ screen loads from the server, so a response is queued just before that screen
 * is built.
 */
package dop

import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.nornetro.entity.api.response.TrackingDetailsEventState
import br.com.nornetro.restructuring.ui.main.MainActivity
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The help area's FAQ screens, with the online FAQs from the backend through the app's Koin. */
@RunWith(RobolectricTestRunner::class)
class FaqTest {
    @get:Rule
    val backend = BackendServer()
    private val server = backend.server
    /**
     * The JSON lists order 2 before order 1; the assertions below show the screen sorts by order
     * rather than by position.
     */
    private val faqs = """{"categories":[],"faqs":[
        {"id":7,"idSubCategory":1,"order":2,"title":"Where is my card?","answer":"On its way.","selector":"s"},
        {"id":3,"idSubCategory":1,"order":1,"title":"How do I sell?","answer":"With the card reader.","selector":"s"}]}"""

    @Test
    fun creditOrderFaqLinkOpensTheFaqScreenWhoseQuestionOpensItsAnswer() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<android.view.View>(br.com.nornetro.R.id.id_7f0a07fe)!!.performClick()
        // The FAQ link appears only after the click's screen change runs on the main looper.
        idleUntil { main.findViewById<TextView>(R.id.faq_link) != null }
        main.findViewById<TextView>(R.id.faq_link)!!.performClick()
        val faqIntent = shadowOf(main).nextStartedActivity
        assertEquals(FaqActivity::class.java.name, faqIntent.component!!.className)

        // Queued just before FaqActivity is built, because the screen requests the list during
        // setup.
        server.enqueue(MockResponse().setBody(faqs))
        val faq = Robolectric.buildActivity(FaqActivity::class.java, faqIntent).setup().get()
        val list = faq.findViewById<LinearLayout>(R.id.faq_list)!!
        idleUntil { list.childCount == 2 }
        assertEquals(main.getString(DefaultOnlineFaqsResponse.title), faq.findViewById<TextView>(R.id.faq_title)!!.text.toString())
        assertEquals("/v1/faq/categories?mobile=true", server.takeRequest().path)
        assertEquals("How do I sell?", (list.getChildAt(0) as TextView).text.toString())

        // The second row is the FAQ with id 7, so the answer screen should show that question and
        // answer.
        list.getChildAt(1).performClick()
        val answerIntent: Intent = shadowOf(faq).nextStartedActivity
        // The answer screen fetches the same payload again and shows the FAQ named in its intent.
        server.enqueue(MockResponse().setBody(faqs))
        val answer = Robolectric.buildActivity(FaqAnswerActivity::class.java, answerIntent).setup().get()
        val answerText = answer.findViewById<TextView>(R.id.faq_answer)!!
        idleUntil { answerText.text.isNotEmpty() }
        assertEquals("Where is my card?", answer.findViewById<TextView>(R.id.faq_question)!!.text.toString())
        assertEquals("On its way.", answerText.text.toString())
    }

    @Test
    fun timelineStepShowsItsStatusAndItsFaqLinkOpensTheAnswer() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // UserDataErrorType serves as the list adapter for TimelineStep rows.
        val adapter = UserDataErrorType(main)
        val list = RecyclerView(main).apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(main)
            this.adapter = adapter
        }
        // The step carries faqId "7", which the row's link passes on as the faqId extra.
        adapter.submitList(listOf(TimelineStep(TrackingDetailsEventState.EXECUTING, 2, 3, "Sent", faqLabel = "Why?", faqId = "7")))
        // A RecyclerView creates its rows only during layout; without measure and layout,
        // getChildAt(0) returns null.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)

        val row = list.getChildAt(0)
        assertEquals(main.getString(R.string.timeline_status_executing), row.findViewById<TextView>(R.id.timeline_status)!!.text.toString())
        row.findViewById<TextView>(R.id.timeline_faq)!!.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(FaqAnswerActivity::class.java.name, started.component!!.className)
        assertEquals("7", started.getStringExtra("faqId"))
    }
}
