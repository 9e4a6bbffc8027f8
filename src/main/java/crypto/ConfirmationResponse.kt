package crypto

/** An anticipation's answer to its confirmation, as this package's screens read it ([AnticipationBank]). */
abstract class ConfirmationResponse
