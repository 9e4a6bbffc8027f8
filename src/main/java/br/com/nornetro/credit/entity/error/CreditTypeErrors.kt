/*
 * Roots a sealed family of credit-type errors, each passing the same shared confirmation response
 * to Error.
 */
package br.com.nornetro.credit.entity.error

import br.com.nornetro.network.errors.Error
import dop.Bank
import dop.ConfirmationResponse

sealed class CreditTypeErrors : Error(Bank.Creator.creditTypeErrorResponse as ConfirmationResponse)
