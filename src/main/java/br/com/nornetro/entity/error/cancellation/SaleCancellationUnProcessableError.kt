/*
 * Singleton error whose Error base receives Bank.Creator.confirmationResponse, read once on first
 * access.
 */
package br.com.nornetro.entity.error.cancellation

import br.com.nornetro.network.errors.Error
import dop.Bank
import dop.ConfirmationResponse

object SaleCancellationUnProcessableError : Error(Bank.Creator.confirmationResponse as ConfirmationResponse)
