/*
 * Sends survey feedback through the provider on an async runner and wraps the outcome as an
 * ApiResult.
 */
package crypto

import br.com.nornetro.entity.api.request.SurveyFeedbackRequest
import br.com.nornetro.network.errors.Error
import br.com.nornetro.provider.api.SurveysApiProvider
import kotlinx.coroutines.Deferred

class SurveyFeedbackClient(
    private val surveyProvider: SurveysApiProvider
) : SurveyFeedbackApi {
    override fun sendFeedback(surveyId: String, request: SurveyFeedbackRequest): Deferred<ApiResult<Unit>> =
        AsyncRunner.runAsync {
            try {
                surveyProvider.sendFeedback(surveyId, request)
                Success(Unit)
            } catch (error: Error) {
                Failure(error)
            }
        }
}
