/*
 * Singleton error that passes Bank.Creator.confirmationResponse, cast to ConfirmationResponse, to
 * its Error base.
 */
package br.com.nornetro.entity.error.materialsupply

import br.com.nornetro.network.errors.Error
import dop.Bank
import dop.ConfirmationResponse

object MaterialSupplyOpenNotFound : Error(Bank.Creator.confirmationResponse as ConfirmationResponse)
