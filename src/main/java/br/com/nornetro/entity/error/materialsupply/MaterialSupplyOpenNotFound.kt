package br.com.nornetro.entity.error.materialsupply

import br.com.nornetro.network.errors.Error
import common.Bank
import dop.ConfirmationResponse

object MaterialSupplyOpenNotFound : Error(Bank.Creator.confirmationResponse as ConfirmationResponse)
