/*
 * Implements PositiveConfirmationSource by building each Call through PositiveConfirmationApi and
 * passing it to helpers on ConfirmationResponseV3$Creator. The eligibility call goes through
 * executeCall; questions and answers go through executeCallWith together with contactData.
 */
package dop

import br.com.nornetro.positiveconfirmation.entity.api.request.PositiveConfirmationRequest
import br.com.nornetro.positiveconfirmation.entity.api.response.EligibilityResponse
import br.com.nornetro.positiveconfirmation.entity.api.response.PositiveConfirmationResponse
import br.com.nornetro.positiveconfirmation.entity.api.response.QuestionsAccessActivationResponse

class PositiveConfirmationRepository(
    private val api: PositiveConfirmationApi,
    private val contactData: ResponseConverter
) :
    PositiveConfirmationSource {

    override fun getEligibility(
        pv: String,
        idUser: String
    ): EligibilityResponse? {
        // A null result passes through the cast; a non-null result of another type throws
        // ClassCastException.
        return `ConfirmationResponseV3$Creator`.executeCall(api.checkEligibility(pv, idUser)) as EligibilityResponse?
    }

    override fun getQuestions(
        pv: String,
        idUser: String
    ): QuestionsAccessActivationResponse? {
        // contactData is cast to ConfirmationResponse$Creator, so any other ResponseConverter
        // throws ClassCastException here and in sendConfirmation.
        return `ConfirmationResponseV3$Creator`.executeCallWith(
            api.fetchQuestions(
                pv,
                idUser
            ), contactData as `ConfirmationResponse$Creator`
        )
    }

    override fun sendConfirmation(request: PositiveConfirmationRequest): PositiveConfirmationResponse? {
        return `ConfirmationResponseV3$Creator`.executeCallWith(api.sendAnswers(request), contactData as `ConfirmationResponse$Creator`)
    }


}
