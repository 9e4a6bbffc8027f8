package br.com.nornetro.credit.entity.api.response

import com.squareup.moshi.Json

/** The credit API's error answer: the code that CreditErrorConverter tells expired and invalid codes by. */
class CreditDefaultErrorResponse(@Json(name = "code") val code: String? = null)
