/*
 * Singleton error built once from Bank.Creator.confirmationResponse at first use.
 */
package br.com.nornetro.entity.error.pix

import br.com.nornetro.network.errors.Error
import dop.Bank
import dop.ConfirmationResponse

object Pix4xx : Error(Bank.Creator.confirmationResponse as ConfirmationResponse)
