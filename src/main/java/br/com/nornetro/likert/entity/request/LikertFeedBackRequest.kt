package br.com.nornetro.likert.entity.request

import br.com.nornetro.entity.api.request.SurveyFeedbackRequest

/** A Likert-scale answer, sent as its survey's feedback. */
class LikertFeedBackRequest : SurveyFeedbackRequest()
