package dop

import br.com.nornetro.likert.entity.request.LikertFeedBackRequest
import br.com.nornetro.network.errors.Error
import br.com.nornetro.provider.api.SurveysApiProvider
import repository.RequestFailure
import repository.RequestResult
import repository.RequestSuccess

/** Sends a Likert-scale answer to the survey that [key] names. */
interface LikertFeedbackAction {
    fun execute(key: String, request: LikertFeedBackRequest)
}

/** The survey service that the Likert answers go to. */
interface AnticipationDefaultErrorResponse {
    fun sendFeedback(key: String, request: LikertFeedBackRequest): RequestResult<Unit>
}

/** Sends a Likert answer as the survey's feedback through the surveys provider. */
class LikertFeedbackService(private val surveysProvider: SurveysApiProvider) : AnticipationDefaultErrorResponse {
    override fun sendFeedback(key: String, request: LikertFeedBackRequest): RequestResult<Unit> =
        try {
            surveysProvider.sendFeedback(key, request)
            RequestSuccess(Unit)
        } catch (error: Error) {
            RequestFailure(error)
        }
}
