/*
 * Singleton Error built from Bank.Creator.errorResponse, cast to ConfirmationResponse when the
 * object first initializes.
 */
package br.com.nornetro.entity.error.whatsapp

import br.com.nornetro.network.errors.Error
import dop.Bank
import dop.ConfirmationResponse

object AlreadyUsedError : Error(Bank.Creator.errorResponse as ConfirmationResponse)
