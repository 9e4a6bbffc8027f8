/*
 * Defines the data operations for positive confirmation: deciding from a User whether confirmation
 * is needed, fetching activation questions and eligibility for a pv and document, and submitting a
 * confirmation request. Apart from needsConfirmation, which answers at once, each call returns a
 * coroutine Deferred that the caller awaits to get its result wrapped in getPeriodRate.
 */
package core

import br.com.nornetro.network.entity.User
import br.com.nornetro.positiveconfirmation.entity.api.request.PositiveConfirmationRequest
import br.com.nornetro.positiveconfirmation.entity.api.response.EligibilityResponse
import br.com.nornetro.positiveconfirmation.entity.api.response.PositiveConfirmationResponse
import br.com.nornetro.positiveconfirmation.entity.api.response.QuestionsAccessActivationResponse
import dop.getPeriodRate
import kotlinx.coroutines.Deferred

interface PositiveConfirmationRepository {
    fun needsConfirmation(user: User): Boolean

    fun getActivationQuestions(pv: String, doc: String): Deferred<getPeriodRate<QuestionsAccessActivationResponse>>

    fun confirm(request: PositiveConfirmationRequest): Deferred<getPeriodRate<PositiveConfirmationResponse>>

    fun getEligibility(pv: String, doc: String): Deferred<getPeriodRate<EligibilityResponse>>
}
