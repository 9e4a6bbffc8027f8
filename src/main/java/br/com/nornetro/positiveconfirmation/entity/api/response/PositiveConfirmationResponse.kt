/*
 * Declares an empty response class with no fields or members.
 */
package br.com.nornetro.positiveconfirmation.entity.api.response

class PositiveConfirmationResponse
