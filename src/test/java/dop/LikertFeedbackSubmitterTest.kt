/*
 * Checks Likert survey answers both through the app's Koin graph against MockWebServer and through
 * LikertFeedbackService with a recording SurveysApiProvider. The first test queues a 200 and then
 * a 500: LikertFeedbackAction gets the 200, and AnticipationDefaultErrorResponse.sendFeedback gets
 * the 500 and must return a RequestFailure instead of throwing.
 */
package dop

import br.com.nornetro.entity.api.request.SurveyFeedbackRequest
import br.com.nornetro.likert.entity.request.LikertFeedBackRequest
import br.com.nornetro.provider.api.SurveysApiProvider
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import repository.RequestFailure

/** A Likert answer goes to its survey's feedback through the app's Koin. */
@RunWith(RobolectricTestRunner::class)
class LikertFeedbackSubmitterTest {
    @get:Rule
    val backend = BackendServer()
    private val server = backend.server

    @Test
    fun sendsTheAnswerToTheSurveysFeedbackAndARefusedAnswerIsAFailure() {
        server.enqueue(MockResponse().setBody("{}"))
        server.enqueue(MockResponse().setResponseCode(500))

        GlobalContext.get().get<LikertFeedbackAction>().execute("survey-1", LikertFeedBackRequest())
        val refused = GlobalContext.get().get<AnticipationDefaultErrorResponse>().sendFeedback("survey-1", LikertFeedBackRequest())

        // Only the first request is taken back; its request line puts the survey id in the path.
        assertEquals("POST /v1/surveys/survey-1/feedback HTTP/1.1", server.takeRequest().requestLine)
        assertTrue(refused is RequestFailure)
    }

    @Test
    fun theAnswerGivenIsTheOneSentToTheSurvey() {
        val sent = mutableListOf<SurveyFeedbackRequest>()
        val answer = LikertFeedBackRequest()

        // The recording provider lets assertSame show that the service forwards the very request
        // object it was given.
        LikertFeedbackService(object : SurveysApiProvider {
            override fun sendFeedback(surveyId: String, surveyRequest: SurveyFeedbackRequest) {
                sent += surveyRequest
            }
        }).sendFeedback("survey-1", answer)

        assertSame(answer, sent.single())
    }
}
