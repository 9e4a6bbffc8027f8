/*
 * Declares the positive confirmation calls, each of which returns a nullable response. It also
 * adds two helpers to ConfirmationResponseV3.Creator. executeCall hands a Retrofit Call to unwrap,
 * and executeCallWith runs it through executeForBody with a ConfirmationResponse.Creator
 * converter.
 */
package dop

import br.com.nornetro.positiveconfirmation.entity.api.request.PositiveConfirmationRequest
import br.com.nornetro.positiveconfirmation.entity.api.response.EligibilityResponse
import br.com.nornetro.positiveconfirmation.entity.api.response.PositiveConfirmationResponse
import br.com.nornetro.positiveconfirmation.entity.api.response.QuestionsAccessActivationResponse
import crypto.ConfirmationResponseV3
import crypto.executeForBody
import retrofit2.Call

/** The positive confirmation's calls, as PositiveConfirmationRepository answers them. */
interface PositiveConfirmationSource {
    /**
     * Each result type is nullable, so callers must handle a null response.
     */
    fun getEligibility(pv: String, idUser: String): EligibilityResponse?
    fun getQuestions(pv: String, idUser: String): QuestionsAccessActivationResponse?
    fun sendConfirmation(request: PositiveConfirmationRequest): PositiveConfirmationResponse?
}

// The call runner and error converter under the names that the repositories give them.
typealias `ConfirmationResponseV3$Creator` = ConfirmationResponseV3.Creator
typealias `ConfirmationResponse$Creator` = ConfirmationResponse.Creator

/**
 * Both helpers are generic in T and return whatever type the Call produces.
 */
fun <T> ConfirmationResponseV3.Creator.executeCall(call: Call<T>): T = unwrap(call)

fun <T> ConfirmationResponseV3.Creator.executeCallWith(call: Call<T>, converter: ConfirmationResponse.Creator): T =
    call.executeForBody(converter)
