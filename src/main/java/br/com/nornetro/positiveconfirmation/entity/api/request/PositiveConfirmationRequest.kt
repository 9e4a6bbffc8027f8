/*
 * Declares an empty request class with no fields or members.
 */
package br.com.nornetro.positiveconfirmation.entity.api.request

class PositiveConfirmationRequest
