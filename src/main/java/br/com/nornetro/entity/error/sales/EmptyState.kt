/*
 * Error carrying a SalesErrorResponse, and each construction reads
 * Bank.Creator.confirmationResponse afresh for the base.
 */
package br.com.nornetro.entity.error.sales

import br.com.nornetro.network.errors.Error
import dop.Bank
import dop.ConfirmationResponse

class EmptyState(val response: SalesErrorResponse) : Error(Bank.Creator.confirmationResponse as ConfirmationResponse)
