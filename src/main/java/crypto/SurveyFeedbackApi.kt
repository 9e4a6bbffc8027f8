/*
 * sendFeedback returns a Deferred, so callers await the ApiResult, which carries Unit on success.
 */
package crypto

import br.com.nornetro.entity.api.request.SurveyFeedbackRequest
import kotlinx.coroutines.Deferred

/** Sends a survey's feedback; SurveyFeedbackClient does it through SurveysApiProvider. */
interface SurveyFeedbackApi {
    fun sendFeedback(surveyId: String, request: SurveyFeedbackRequest): Deferred<ApiResult<Unit>>
}
