package dop

import androidx.test.core.app.ApplicationProvider
import br.com.nornetro.likert.entity.request.LikertFeedBackRequest
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import repository.RequestFailure

/** A Likert answer goes to its survey's feedback through the app's Koin. */
@RunWith(RobolectricTestRunner::class)
class LikertFeedbackSubmitterTest {
    private val server = MockWebServer()

    @Before
    fun start() {
        System.setProperty(ServiceFactories.BASE_URL_SETTING, server.url("/").toString())
        assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is MainApplication)
    }

    @After
    fun stop() {
        stopKoin()
        server.shutdown()
        System.clearProperty(ServiceFactories.BASE_URL_SETTING)
    }

    @Test
    fun sendsTheAnswerToTheSurveysFeedback() {
        server.enqueue(MockResponse().setBody("{}"))

        GlobalContext.get().get<LikertFeedbackAction>().execute("survey-1", LikertFeedBackRequest())

        assertEquals("POST /v1/surveys/survey-1/feedback HTTP/1.1", server.takeRequest().requestLine)
    }

    @Test
    fun aRefusedAnswerIsAFailure() {
        server.enqueue(MockResponse().setResponseCode(500))

        val result = GlobalContext.get().get<AnticipationDefaultErrorResponse>().sendFeedback("survey-1", LikertFeedBackRequest())

        assertTrue(result is RequestFailure)
    }
}
