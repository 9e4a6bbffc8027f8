package br.com.nornetro.positiveconfirmation.entity.api.response

/** An error body of the session: its status tells a blocked access from an expired session. */
class PositiveConfirmationDefaultErrorResponse(val status: Int? = null)
