/*
 * Retrofit endpoints for the positive confirmation flow: a first-access eligibility check, a fetch
 * of the questions for an establishment and user, and a post of the answers. Each method only
 * builds a Call; PositiveConfirmationRepository hands it on to be run.
 */
package dop

import br.com.nornetro.positiveconfirmation.entity.api.request.PositiveConfirmationRequest
import br.com.nornetro.positiveconfirmation.entity.api.response.EligibilityResponse
import br.com.nornetro.positiveconfirmation.entity.api.response.PositiveConfirmationResponse
import br.com.nornetro.positiveconfirmation.entity.api.response.QuestionsAccessActivationResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST

/**
 * pv and idUser fill the URL path placeholders and are URL-encoded by Retrofit by default; the
 * eligibility route puts the user segment before confirmacaopositiva, the questions route after
 * it.
 */
interface PositiveConfirmationApi {

    // Sends the positive confirmation answers
    @POST("v1/estabelecimentos/confirmacaopositiva/respostas")
    fun sendAnswers(@Body payload: PositiveConfirmationRequest): Call<PositiveConfirmationResponse>

    // Gets the list of questions available to a user/pv
    @GET("v1/estabelecimentos/confirmacaopositiva/perguntas/estabelecimento/{pv}/usuario/{codigo}")
    fun fetchQuestions(
        @Path("pv") pv: String,
        @Path("codigo") idUser: String
    ): Call<QuestionsAccessActivationResponse>

// Checks the first-access eligibility of a user/pv

    @GET("v1/estabelecimentos/{pv}/usuario/{cod_user}/confirmacaopositiva/primeiroacesso")
    fun checkEligibility(
        @Path("pv") pv: String,
        @Path("cod_user") idUser: String
    ): Call<EligibilityResponse>

}
