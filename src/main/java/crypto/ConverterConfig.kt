package crypto

import dop.ConfirmationResponse

/** Holds the converter that an ErrorConverter hands a failure on to when it singles out nothing. */
class ConverterConfig(val converter: ConfirmationResponse.Creator)
