package dop

object ConfirmationResponseV3 : ConfirmationResponse()
