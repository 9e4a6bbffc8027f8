package br.com.nornetro.redeotp.entity.response

/** An error body of the one-time code API: its API code tells the errors apart. */
class GenericErrorResponse(val apiCode: String? = null)
