/*
 * Sends feedback for a survey id and returns nothing to the caller.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.api.request.SurveyFeedbackRequest

interface SurveysApiProvider {
    fun sendFeedback(
            surveyId: String,
            surveyRequest: SurveyFeedbackRequest
    )
}
