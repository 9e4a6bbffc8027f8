package br.com.nornetro.auth.newToggle.entity.error

import br.com.nornetro.network.errors.Error
import dop.Bank.Creator
import dop.ConfirmationResponse

/** A call whose server failed the certificate pinning check ([dop.ErrorConverter] singles it out). */
object CertificatePinningError : Error(Creator as ConfirmationResponse)
