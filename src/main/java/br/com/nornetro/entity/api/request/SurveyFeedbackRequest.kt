/*
 * Empty open base class that survey feedback requests, such as the Likert answer, extend.
 */
package br.com.nornetro.entity.api.request

open class SurveyFeedbackRequest
