/*
 * Posts a SurveyFeedbackRequest as the request body under the surveyId path segment; the reply is
 * typed Unit, so nothing is read back.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.api.request.SurveyFeedbackRequest
import kotlin.Unit
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface SurveysApi {
    // Enviar uma resposta à pesquisa indicada pelo id
    @POST(value = "v1/surveys/{surveyId}/feedback")
    fun sendFeedback(
            @Path("surveyId") surveyId: String,
            @Body surveyRequest: SurveyFeedbackRequest
    ): Call<Unit>
}
