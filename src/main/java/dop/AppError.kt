package dop

/** An error that the app shows with a title and a message ([CertificatePinningError]). */
open class AppError(val title: String, message: String) : Exception(message)
