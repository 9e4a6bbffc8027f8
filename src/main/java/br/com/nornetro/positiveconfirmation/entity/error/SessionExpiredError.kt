/*
 * Singleton error for an expired session, built by casting Creator to ConfirmationResponse and
 * passing it to Error.
 */
package br.com.nornetro.positiveconfirmation.entity.error

import br.com.nornetro.network.errors.Error
import dop.Bank.Creator
import dop.ConfirmationResponse

object SessionExpiredError : Error(Creator as ConfirmationResponse)
