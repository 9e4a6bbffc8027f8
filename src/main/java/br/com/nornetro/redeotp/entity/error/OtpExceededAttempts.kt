package br.com.nornetro.redeotp.entity.error

import br.com.nornetro.network.errors.Error
import dop.Bank.Creator
import dop.ConfirmationResponse

/** An error of the one-time code that [dop.OtpErrorConverter] reads from the error body's API code. */
object OtpExceededAttempts : Error(Creator as ConfirmationResponse)
