/*
 * Singleton Error built from Bank.Creator.confirmationResponse; a failed cast throws on first
 * access.
 */
package br.com.nornetro.entity.error

import br.com.nornetro.network.errors.Error
import dop.Bank
import dop.ConfirmationResponse

object InvalidValues : Error(Bank.Creator.confirmationResponse as ConfirmationResponse)
