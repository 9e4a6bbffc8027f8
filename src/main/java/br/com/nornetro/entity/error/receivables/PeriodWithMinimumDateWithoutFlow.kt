/*
 * A class rather than a singleton, so each instance reads Bank.Creator.confirmationResponse when
 * constructed.
 */
package br.com.nornetro.entity.error.receivables

import br.com.nornetro.network.errors.Error
import dop.Bank
import dop.ConfirmationResponse

class PeriodWithMinimumDateWithoutFlow : Error(Bank.Creator.confirmationResponse as ConfirmationResponse)
