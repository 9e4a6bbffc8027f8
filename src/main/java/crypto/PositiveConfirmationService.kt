/*
 * Declares the positive confirmation operations: eligibility and questions-access lookups for a
 * cpf and user pair, plus a submission that maps a request to its response.
 */
package crypto

import br.com.nornetro.positiveconfirmation.entity.api.request.PositiveConfirmationRequest
import br.com.nornetro.positiveconfirmation.entity.api.response.EligibilityResponse
import br.com.nornetro.positiveconfirmation.entity.api.response.PositiveConfirmationResponse
import br.com.nornetro.positiveconfirmation.entity.api.response.QuestionsAccessActivationResponse

interface PositiveConfirmationService {

    fun getEligibility(
        cpf: String,
        user: String
    ): EligibilityResponse

    fun getQuestionsAccess(
        cpf: String,
        user: String
    ): QuestionsAccessActivationResponse

    /**
     * Takes a single request object, unlike the two lookups, which take their cpf and user values
     * separately.
     */
    fun positiveConfirmation(request: PositiveConfirmationRequest): PositiveConfirmationResponse
}
