package dop

/** The default protocol of a credit configuration (the first value of [CreditConfig]). */
object DefaultProtocolResponse : CreditProtocolResponse(DefaultProtocolResponse::class.java.simpleName)
